/*
 * Collects a customer service request (phone, name, memo, a consent checkbox and optional
 * attachments), uploads the attachments and submits the request through CustomerServiceViewModel.
 * Picked documents go through onResultUri, which checks the 50MB total and compresses images
 * before adding them to the view model's updateFiles list; each emission of that list rebuilds the
 * attachment rows. On submit, requestContactUs uploads the files one by one with a progress
 * dialog, then calls requestFaqChat. The viewState collector reports the outcome. Every field or
 * checkbox change re-runs validateInfo, which enables or disables the request button.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.customerservice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityRequestCustomerServiceCenterBinding
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.refactoring.ext.click
import com.evvotec.app.hiclass.android.refactoring.ext.throttleFirst
import com.evvotec.app.hiclass.android.refactoring.model.RequestFileModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.RequestFileView
import com.evvotec.app.hiclass.android.refactoring.viewmodel.CustomerServiceViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.CustomerServiceViewModel.ViewState
import com.evvotec.app.hiclass.android.ui.common.HorizontalProgressDialog
import com.evvotec.app.hiclass.android.ui.common.LoadingDialog
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.compressor.Compressor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class RequestCustomerServiceCenterActivity :
    NewBaseActivity<ActivityRequestCustomerServiceCenterBinding>() {

    /**
     * Injected by Koin; shared state for the whole screen, holding the attachment list
     * (updateFiles) and the submission outcome (viewState).
     */
    private val customerServiceViewModel: CustomerServiceViewModel by viewModel()

    /**
     * Created on first use and reused; shown just before requestFaqChat and dismissed by the
     * viewState collector once a non-None state arrives.
     */
    private val loadingDialog:LoadingDialog by lazy {
        LoadingDialog(this, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_request_customer_service_center
    }

    override fun initView() {
        super.initView()

        // The bold part is coloured blue and placed between the two plain parts; a space is added
        // only before it, so any spacing after it must come from the second string.
        binding.tvHeaderTitle.text = buildSpannedString {
            append(getString(R.string.request_customer_service_center_header_title_1))
            append(" ")
            color(ContextCompat.getColor(this@RequestCustomerServiceCenterActivity, R.color.blue)) {
                append(getString(R.string.request_customer_service_center_header_title_bold))
            }
            append(getString(R.string.request_customer_service_center_header_title_2))
        }

        // Add a 4dp top padding to the inner layouts of the phone input
        for(idx in 0 until binding.tilPhone.childCount) {
            val view = binding.tilPhone.getChildAt(idx)
            if(view is LinearLayout) {
                // Converted with the system display metrics, so at density 2.0 the 4dp becomes
                // 8px; the other three paddings are reset to 0.
                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4f,
                    Resources.getSystem().displayMetrics
                ).toInt()
                view.setPadding(0, px, 0, 0)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        // Every emission clears all rows and adds one RequestFileView per file in list order, so
        // the rows always mirror the view model's current list; a row's delete button only asks
        // the view model to remove that file.
        customerServiceViewModel.updateFiles.onEach { files ->
            binding.llFiles.removeAllViews()
            files.forEach {  file ->
                binding.llFiles.addView(RequestFileView(this).apply {
                    setFile(file)
                    setOnDeleteListener {
                        customerServiceViewModel.removeFile(it)
                    }
                })
            }

        }.launchIn(lifecycleScope)

        lifecycleScope.launch {
            // None states are skipped, so the loading dialog is dismissed and a popup shown only
            // for a real outcome.
            customerServiceViewModel.viewState.filterNot {
                it is ViewState.None
            }.collect {
                loadingDialog.dismiss()
                if(it is ViewState.Complete) {
                    // The success dialog cannot be cancelled; RESULT_OK is set and the screen
                    // closes only when the user presses its button.
                    OneButtonDialog(this@RequestCustomerServiceCenterActivity).apply {
                        setMessage(getString(R.string.message_success_request_customer_service_center))
                        setButtonText(getString(R.string.confirm))
                        setAction {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                        setCancelable(false)
                        show()
                    }
                } else if(it is ViewState.Failed) {
                    it.throwable?.printStackTrace()
                    // On failure the button action is empty, so the dialog just closes and the
                    // filled form stays on screen, letting the user submit again.
                    OneButtonDialog(this@RequestCustomerServiceCenterActivity).apply {
                        setMessage(getString(R.string.error_network_unknown))
                        setButtonText(getString(R.string.confirm))
                        setAction {
                        }
                        show()
                    }
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        binding.tilPhone.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fewer than 3 characters show no error. From 3 on, the text must fully match
                // PHONE_REGEX and then be longer than 9 characters. Examples: "020" gives the
                // pattern error, "0101234" (7 chars) the length error, "0101234567" (10 chars) no
                // error.
                if(s.toString().isNotEmpty() && s.toString().length >= 3) {
                    if(s.toString().matches(PHONE_REGEX)) {
                        if(s.toString().length > 9) {
                            binding.tilPhone.error = null
                        } else {
                            binding.tilPhone.error =
                                getString(R.string.error_customer_service_center_phone_length)
                        }
                    } else {
                        binding.tilPhone.error =
                            getString(R.string.error_customer_service_center_phone_pattern)
                    }
                } else {
                    binding.tilPhone.error = null
                }

                // Runs whether or not an error was set, because the button state depends on every
                // field.
                validateInfo()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.tilName.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateInfo()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.tilMemo.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateInfo()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Ticking or unticking the consent box changes whether the request can be sent, so the
        // button state is recomputed.
        binding.cbAgree.setOnCheckedChangeListener { _, _ ->
            validateInfo()
        }

        binding.btnAddFile.setOnClickListener {
            // The count check happens before the picker opens. With five files already attached,
            // the picker is not launched and a popup is shown instead.
            if(customerServiceViewModel.updateFiles.value.size >= 5) {
                showMessagePopup(
                    getString(R.string.message_max_request_file_count),
                    null,
                    null,
                    null,
                    false
                )
            } else {
                fileContract.launch(arrayOf("*/*"))
            }
        }

        binding.btnRequest.click().throttleFirst(300).onEach {
            requestContactUs()
        }.launchIn(lifecycleScope)
    }

    /**
     * Registered in a property initializer so registration happens while the activity is being
     * constructed, before it starts. A null result (the picker was closed without choosing) is
     * ignored.
     */
    private val fileContract = registerForActivityResult(ActivityResultContracts.OpenDocument()) {
        it?.let { uri: Uri ->
            onResultUri(uri)
        }
    }

    /**
     * Runs on the IO dispatcher and uploads files in list order, one at a time; only the dialog
     * updates hop to Main. Before file i of n, the progress is i*100/n in integer division, so
     * three files show 0, 33 and 66 with messages "0 / 3" to "2 / 3". Any exception from
     * uploadFile leaves the dialog showing and propagates to requestContactUs.
     */
    private suspend fun uploadFiles(): List<File> {
        Logr.e("uploadFiles", "start")
        return withContext(Dispatchers.IO) {
            val uploads = arrayListOf<File>()
            val files = customerServiceViewModel.updateFiles.value
            // With no files, it returns at once without showing the dialog.
            if(files.isEmpty()) return@withContext uploads
            val size = files.size
            files.forEachIndexed { index, file ->
                withContext(Dispatchers.Main) {
                    fileUploadDialog.setProgressMessage("$index / $size")
                    fileUploadDialog.setProgress(
                        index.times(other = 100).div(other = size)
                    )
                    if(!fileUploadDialog.isShowing) {
                        fileUploadDialog.show()
                    }
                }
                Logr.e("uploadFiles", "file $file")
                // NotUri entries are compressed image files already written to a path. Uri entries
                // are read fully into memory from the content resolver only at upload time.
                when (file) {
                    is RequestFileModel.NotUri -> {
                        uploads.add(
                            customerServiceViewModel.uploadFile(
                                file.path,
                                file.mimeType
                            )
                        )
                    }
                    is RequestFileModel.Uri -> {
                        val inputStream = contentResolver.openInputStream(file.uri)
                        // If the stream cannot be opened, that file is skipped without an error,
                        // so the returned list can be shorter than the attachment list.
                        inputStream?.use { stream ->
                            uploads.add(
                                customerServiceViewModel.uploadFile(
                                    stream.readBytes(),
                                    file.fileName,
                                    file.mimeType
                                )
                            )
                        }
                    }
                }
            }
            // Shows the finished state, then waits 500 ms so the full bar is visible before the
            // dialog closes.
            withContext(Dispatchers.Main) {
                fileUploadDialog.setProgressMessage("$size / $size")
                fileUploadDialog.setProgress(100)
                delay(500)
                fileUploadDialog.dismiss()
            }
            uploads
        }
    }

    internal val fileUploadDialog: HorizontalProgressDialog by lazy {
        HorizontalProgressDialog(this).apply {
            setMessage(resources.getString(R.string.text_downloading))
        }
    }

    private fun requestContactUs() {
        // The fields are read before launching, so the request carries the text as it was at the
        // moment of the tap.
        val phone = binding.tilPhone.editText?.text.toString()
        val name = binding.tilName.editText?.text.toString()
        val memo = binding.tilMemo.editText?.text.toString()
        lifecycleScope.launch {
            val uploadedFiles = try {
                if(customerServiceViewModel.updateFiles.value.isEmpty()) {
                    emptyList()
                } else {
                    uploadFiles()
                }
            } catch(e: CancellationException) {
                throw e
            } catch(e: Exception) {
                e.printStackTrace()
                if(fileUploadDialog.isShowing) fileUploadDialog.dismiss()
                showMessagePopup(getString(R.string.error_network_unknown), null, null, null, false)
                return@launch
            }
            // Shown only after all uploads finish; it is closed by the viewState collector, not in
            // this method.
            if (!loadingDialog.isShowing) {
                loadingDialog.show()
            }
            // Its outcome is not used here. The success or failure dialog comes from the viewState
            // collector in initViewModel.
            customerServiceViewModel.requestFaqChat(
                phone,
                name,
                memo,
                uploadedFiles
            )
            Logr.e("uploadFiles", "end")
        }
    }

    private fun validateFileSize(fileSize: Long): Boolean {
        // The sum covers the sizes recorded for files already attached; the candidate is accepted
        // only if the new total stays at or under MAX_FILES_LENGTH_SUM. For example, 40MB attached
        // plus a 10MB file is exactly 52,428,800 bytes and passes, while one more byte fails.
        val sum = customerServiceViewModel.updateFiles.value.sumOf {
            it.fileSize
        }
        return sum + fileSize <= MAX_FILES_LENGTH_SUM
    }

    private fun validateInfo(): Boolean {
        val name = binding.tilName.editText?.text.toString()
        val phone = binding.tilPhone.editText?.text.toString()
        val memo = binding.tilMemo.editText?.text.toString()
        // Applies the same pattern and length rules as the phone watcher but without its
        // 3-character grace, so any phone of 9 characters or fewer keeps the button disabled.
        val isValid = name.isNotBlank() && phone.isNotBlank() && phone.length > 9 &&
                phone.matches(PHONE_REGEX) && memo.isNotBlank() && binding.cbAgree.isChecked
        binding.btnRequest.isEnabled = isValid
        return isValid
    }

    private fun onResultUri(uri: Uri) {
        val contentResolver = contentResolver

        // Reads the display name and size from the first row of the provider's result; if the
        // query returns no cursor, nothing is added and no message is shown.
        val cursor = contentResolver.query(uri, null, null, null, null)

        cursor?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
            it.moveToFirst()
            val fileName = it.getString(nameIndex)
            val size = it.getLong(sizeIndex)
            // The MIME type comes from the provider first; if it has none, the type is guessed
            // from the file name's extension.
            val contentType = contentResolver.getType(uri)
                ?: CommonUtils.getFileContentType(CommonUtils.getLastIndexString(fileName, "."))
            if(contentType.startsWith("image")) {
                try {
                    // Images are compressed first, and the compressed file's length, not the
                    // original size, is what counts against the 50MB limit and is stored as a
                    // NotUri entry.
                    val compress = Compressor.compress(this@RequestCustomerServiceCenterActivity, uri)
                    if(!validateFileSize(compress.length())) {
                        showMessagePopup(
                            getString(R.string.message_max_request_file_size_50mb),
                            null,
                            null,
                            null,
                            false
                        )
                    } else {
                        customerServiceViewModel.addFile(
                            RequestFileModel.NotUri(
                                compress.path,
                                compress.name,
                                compress.length(),
                                contentType
                            )
                        )
                    }
                } catch(ignore:Exception) {
                    // Any compression or size-check failure shows a popup saying the image cannot
                    // be used, and nothing is added.
                    ignore.printStackTrace()
                    showMessagePopup(
                        getString(R.string.error_image_cannot_used),
                        null,
                        null,
                        null,
                        false
                    )
                }
            } else {
                // Files that are not images are checked with the size the provider reports and
                // stored by Uri; their bytes are read only when uploading.
                if(!validateFileSize(size)) {
                    showMessagePopup(
                        getString(R.string.message_max_request_file_size_50mb),
                        null,
                        null,
                        null,
                        false
                    )
                } else {
                    customerServiceViewModel.addFile(
                        RequestFileModel.Uri(
                            uri,
                            fileName,
                            size,
                            contentType
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Used with matches, so the whole text must be 010 or 011 followed only by digits;
         * "0101234567" matches, while "010-1234" does not.
         */
        private val PHONE_REGEX = "(011|010)[0-9]*$".toRegex()

        /**
         * 52,428,800 bytes is 50 × 1024 × 1024, the limit on the combined size of all attachments.
         */
        private const val MAX_FILES_LENGTH_SUM = 52428800 // 50MB

        /**
         * Builds the launch Intent. A caller that starts it for a result receives RESULT_OK only
         * after a successful submission has been confirmed.
         */
        fun create(context: Context) = Intent(context, RequestCustomerServiceCenterActivity::class.java)
    }
}
