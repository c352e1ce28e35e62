/*
 * Lets a user view and change a worksheet's attachment list, then hands the final list back to the
 * caller. The launch intent carries the starting files and a read-only flag. afterOnCreate reads
 * both, builds the ApplyDocumentFilesAdapter and loads the files into it. New files come from an
 * image picker or the system document picker, and their results arrive in onActivityResult, which
 * adds them to the adapter. When a file can't be previewed, the adapter's callback stores it in
 * downloadFile and requests write permission. contractWritePermission then downloads that file.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityAttachWithWorksheetBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.ImagePicker
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.net.model.SimpleFile
import com.evvotec.app.hiclass.android.refactoring.ext.writePermission
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.ui.checkNotSupportExtension
import com.evvotec.app.hiclass.android.ui.download
import com.evvotec.app.hiclass.android.ui.showToast
import com.evvotec.app.hiclass.android.ui.clazz.applies.adapter.ApplyDocumentFilesAdapter
import com.evvotec.app.hiclass.android.ui.clazz.applies.adapter.ApplyDocumentFilesAdapter.Companion.STYLE
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import kotlinx.coroutines.launch

class AttachWithWorksheetActivity : NewBaseActivity<ActivityAttachWithWorksheetBinding>() {

    /**
     * Assigned inside the coroutine started in afterOnCreate. The complete button, the image
     * picker and onActivityResult all read it, and a lateinit property read before assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var filesAdapter: ApplyDocumentFilesAdapter
    /**
     * Written only by the popup's positive action and read by the contractWritePermission
     * callback. It is not cleared after a download, so the last chosen file stays set.
     */
    private var downloadFile: SimpleFile? = null

    companion object {
        /**
         * The image picker is allowed this value minus the current item count. For example, with 3
         * attachments already listed, the picker accepts 2 more.
         */
        private const val MAX_DOCUMENTS_COUNT = 5
        /**
         * Request codes let onActivityResult tell image-picker results (5030) from document-picker
         * results (5040).
         */
        private const val REQUEST_CODE_IMAGE = 5030
        private const val REQUEST_CODE_DOCUMENT = 5040

        /**
         * The extra keys must match those read in afterOnCreate and written by the complete
         * button. A null files list reaches the adapter as null. isReadOnly defaults to false,
         * which selects the editable WORKSHEET style.
         */
        fun createIntent(context: Context, files: ArrayList<File>?, isReadOnly: Boolean = false): Intent {
            return Intent(context, AttachWithWorksheetActivity::class.java).apply {
                putParcelableArrayListExtra("extra.files", files)
                putExtra("extra.is.read.only", isReadOnly)
            }
        }
    }

    override fun initView() {
        super.initView()

        binding.rvAttach.apply {
            layoutManager = LinearLayoutManager(this@AttachWithWorksheetActivity, LinearLayoutManager.VERTICAL, false)
            itemAnimator = null
        }
    }

    override fun initListener() {
        super.initListener()

        // Finishing without setResult leaves the caller with RESULT_CANCELED, so the list it
        // passed in is not replaced.
        binding.ivClose.setOnClickListener {
            finish()
        }

        binding.tvComplete.setOnClickListener {
            // Returns the adapter's current items under the same "extra.files" key the caller used
            // for input, so the list round-trips.
            setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("extra.files", filesAdapter.getItems()))
            finish()
        }

        binding.btnAttach.setOnClickListener {
            showDocumentFileSelectPicker()
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()

        lifecycleScope.launch {
            // A missing extra reads as false. The flag drives both the layout binding and the
            // adapter style chosen below.
            binding.isReadOnly = intent?.getBooleanExtra("extra.is.read.only", false) == true
            filesAdapter = ApplyDocumentFilesAdapter(
                style = if (binding.isReadOnly == true) {
                    STYLE.WORKSHEET_READ_ONLY
                } else {
                    STYLE.WORKSHEET
                },
                onNotFoundActivity = {
                    showMessagePopupTwoButton(
                        msg = getString(R.string.popup_message_not_found_preview_file),
                        positiveAction = Runnable {
                            // Prefers the converted path and falls back to the original path only
                            // when the converted one is null.
                            downloadFile = SimpleFile(
                                fileName = it.fileName,
                                filePath = it.fileConvertPath ?: it.fileOriginalPath
                            )
                            // downloadFile must be set before this launch, because the permission
                            // callback reads it to know what to download.
                            contractWritePermission.launch(writePermission())
                        },
                        isCancelable = false
                    )
                }
            )
            filesAdapter.apply {
                setOnAttachFileChangeListener(object : ApplyDocumentFilesAdapter.OnAttachFileChangeListener {
                    override fun onAttachFileChanged(count: Int) {
                        // Keeps the layout's hasItems flag in step with the adapter count. For
                        // example, a count of 0 gives false and a count of 2 gives true.
                        binding.hasItems = count > 0
                    }

                })
            }

            binding.rvAttach.adapter = filesAdapter
            // getParcelableArrayListExtra returns null when the extra is absent.
            filesAdapter.setItems(intent.getParcelableArrayListExtra<File>("extra.files"))
        }
    }

    private fun showDocumentFileSelectPicker() {
        val actions = ArrayList<String>().apply {
            add(getString(R.string.add_image))
            add(getString(R.string.add_document))
        }

        ListDialog(this).apply {
            setMessage(getString(R.string.select_file))
            setItems(actions)
            setItemClickListener(object : OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    // Positions follow the order of the actions list: 0 opens the image picker and
                    // 1 opens the document picker. Any other position does nothing.
                    when (position) {
                        0 -> {
                            showImagePicker()
                        }
                        1 -> {
                            showDocumentPicker()
                        }
                    }
                }
            })
        }.show()
    }

    private fun showImagePicker() {
        ImagePicker.Builder(this)
            .maxCount(MAX_DOCUMENTS_COUNT - filesAdapter.itemCount)
            .pickerType(ImagePickerType.PickerTypeLocal)
            .requestCode(REQUEST_CODE_IMAGE)
            .setMediaType(ImagePickerMediaType.Image)
            .start()
    }

    private fun showDocumentPicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType("*/*")

        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("audio/*", "application/*", "text/*"))
        try {
            startActivityForResult(intent, REQUEST_CODE_DOCUMENT)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this@AttachWithWorksheetActivity, "연결할수 있는 앱이 없습니다.", Toast.LENGTH_SHORT).show()
        }
    }

    // Downloads the selected file once every requested permission is granted
    val contractWritePermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            val grantedList = results.values.filter { it == true }
            // Downloads only if every requested permission was granted. An empty results map also
            // passes, because 0 equals 0.
            if (grantedList.size == results.size) {
                downloadFile?.filePath?.let { filePath ->
                    if (URLUtil.isHttpUrl(filePath) || URLUtil.isHttpsUrl(filePath)) {
                        try {
                            // Tries the download with the stored file name first. If that throws,
                            // it retries with the default name, and if that also fails it shows an
                            // error toast.
                            Uri.parse(filePath).download(downloadFile?.fileName)
                        } catch (e: Exception) {
                            try {
                                Uri.parse(filePath).download()
                            } catch (e1: Exception) {
                                Toast.makeText(this@AttachWithWorksheetActivity, R.string.error_delay_time, Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        // Paths that are not http or https get a popup instead of a download
                        // attempt.
                        lifecycleScope.launch {
                            showMessagePopup(
                                msg = getString(R.string.invalid_download_url_path)
                            )
                        }
                    }
                }
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed pick is ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            REQUEST_CODE_IMAGE -> {
                // The picker returns only a key. The Uri list is fetched from ActivityHolder with
                // that key, and the safe cast yields null, so nothing is added, when the stored
                // value is not an ArrayList.
                data?.getStringExtra("IMAGE_ALBUM_PATH_KEY")?.let { key ->
                    (ActivityHolder.getData(key) as? ArrayList<Uri>)?.let { pickedImageFiles ->
                        pickedImageFiles.mapNotNull { uri ->
                            PostResponse.getFile(uri)?.apply {
                                // mapNotNull drops any Uri for which getFile returns null. Each
                                // remaining file is checked against its Uri before it is added.
                                checkImageContentType(this@AttachWithWorksheetActivity, uri)
                            }
                        }.forEach {
                            filesAdapter.add(it)
                        }
                    }
                }
            }
            REQUEST_CODE_DOCUMENT -> {
                data?.data?.let { uri ->
                    contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    PostResponse.getFile(uri)?.apply {
                        // A file with a null name is silently skipped. An unsupported extension
                        // shows a toast, and any other file is added to the adapter.
                        fileName?.checkNotSupportExtension(
                            failed = {
                                showToast(it)
                            },
                            success = {
                                filesAdapter.add(this)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Supplies the layout that the base activity inflates into the binding.
     */
    override fun getLayoutId(): Int = R.layout.activity_attach_with_worksheet

}
