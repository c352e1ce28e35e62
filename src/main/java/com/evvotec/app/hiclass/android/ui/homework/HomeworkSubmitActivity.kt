/*
 * Lets the user write a homework submission and sends it through HomeworkSubmitViewModel.
 * Submitting first uploads each attached file that still has a local URI, one at a time.
 * uploadNext starts one upload and returns, and the uploadFile observer fills that row with the
 * server's file data and calls uploadNext for the rest. When no local file is left, the text and
 * the uploaded files are sent as an update when the view model has a work id, or as a new
 * submission otherwise. Success broadcasts the post update, sets RESULT_OK and finishes.
 */
package com.evvotec.app.hiclass.android.ui.homework

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityHomeworkSubmitBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.ImagePicker
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.adapter.AttachFileAdapter
import com.evvotec.app.hiclass.android.utils.ActivityHolder

/**
 * 과제 제출: writes my submission to a homework post (text and attached photos, videos or
 * documents), or edits it when "homeworkUserUri" names an existing submission. Extras: "postUri"
 * (the homework post), "classUri", "homeworkUserUri".
 */
class HomeworkSubmitActivity : BaseActivity() {

    lateinit var binding: ActivityHomeworkSubmitBinding
    private lateinit var viewModel: HomeworkSubmitViewModel
    private val filesAdapter = AttachFileAdapter()
    /**
     * Index in filesAdapter.items of the file whose upload is in flight; the uploadFile observer
     * writes the response into that row.
     */
    private var uploadIndex = 0

    override fun getLoadingView(): View = binding.layoutLoading.loading

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_homework_submit)
        binding.lifecycleOwner = this
        binding.toolbarTitle.text = getString(R.string.homework_submit_title)
        // The loading overlay starts hidden.
        binding.layoutLoading.loading.visibility = View.GONE

        viewModel = ViewModelProvider(this).get(HomeworkSubmitViewModel::class.java)
        viewModel.setPostUri(intent.getStringExtra("postUri"))
        viewModel.setClassUri(intent.getStringExtra("classUri"))
        // The extras are handed to the view model before observeViewModel and the workId check
        // below use them; any of them may be null.
        viewModel.setHomeworkUserUri(intent.getStringExtra("homeworkUserUri"))

        filesAdapter.postType = PostType.HOMEWORK.name
        binding.rvAttach.layoutManager = LinearLayoutManager(this)
        binding.rvAttach.adapter = filesAdapter

        binding.btnToolbarCancel.setOnClickListener { finish() }
        binding.btnToolbarDone.setOnClickListener { submit() }
        binding.btnPhotoVideo.setOnClickListener {
            // MAX_FILES limits how many items one gallery pick returns, with photos and videos
            // both counted.
            ImagePicker.Builder(this).maxCount(MAX_FILES).pickerType(ImagePickerType.PickerTypeLocal)
                .requestCode(REQUEST_GALLERY).setMediaType(ImagePickerMediaType.All).start()
        }
        binding.btnDoc.setOnClickListener { pickDocument() }

        observeViewModel()
        // An existing submission is loaded to be edited.
        if (viewModel.workId != null) viewModel.fetchHomeworkUserRead()
    }

    private fun observeViewModel() {
        viewModel.isLoading.observe(this) { if (it == true) showLoadDialog() else dismissLoadDialog() }
        viewModel.homeworkUserRead.observe(this) { read ->
            read ?: return@observe
            // The stored text uses <br> for line breaks, the reverse of the conversion uploadNext
            // does before sending.
            binding.etContents.setText(read.workContent?.replace("<br>", "\n"))
            // A null file list shows no attachments.
            filesAdapter.items = read.files ?: arrayListOf()
            filesAdapter.notifyDataSetChanged()
        }
        viewModel.uploadFile.observe(this) { response ->
            if (response == null) {
                dismissLoadDialog()
                showMessagePopup(getString(R.string.error_network_unknown))
                return@observe
            }
            filesAdapter.items.getOrNull(uploadIndex)?.run {
                // The local fields are cleared so that uploadNext skips this row on later passes.
                localPath = null
                localUri = null
                fileName = response.filename
                fileContentType = response.contentType
                fileSize = response.size.toString()
                fileOriginalPath = response._links?.original?.href
                fileConvertPath = response._links?.convert?.href
                fileThumbnailPath = response._links?.thumbnail?.href
            }
            // Continues with the following rows; when none is local, the submission itself is
            // sent.
            uploadNext(uploadIndex + 1)
        }
        viewModel.isHomeworkUserUpdated.observe(this) { success ->
            dismissLoadDialog()
            if (success) {
                // Only a successful save broadcasts the update with submit type "SUBMIT" and
                // returns RESULT_OK; a failure keeps the screen open with the error.
                BroadcastManager.sendUpdatePost(PostType.HOMEWORK, viewModel.postUri.value, submitType = "SUBMIT")
                setResult(RESULT_OK)
                finish()
            } else {
                showMessagePopup(getString(R.string.error_network_unknown))
            }
        }
        // Any error code closes the loading dialog and shows the generic network error.
        viewModel.errorCode.observe(this) {
            dismissLoadDialog()
            showMessagePopup(getString(R.string.error_network_unknown))
        }
    }

    private fun submit() {
        // A submission needs text or at least one attachment; text that is only whitespace counts
        // as empty.
        if (binding.etContents.text.isNullOrBlank() && filesAdapter.items.isEmpty()) {
            showMessagePopup(getString(R.string.message_empty_select_target))
            return
        }
        showLoadDialog()
        // Starts from the first row. The loading dialog stays until the final request answers or
        // an upload fails.
        uploadNext(0)
    }

    /** Uploads the local files one after another (the uploadFile observer calls back), then sends the submission. */
    private fun uploadNext(start: Int) {
        // For rows A (local), B (already uploaded) and C (local): uploadNext(0) uploads A, its
        // response calls uploadNext(1), which skips B and uploads C at index 2, and the next
        // response calls uploadNext(3), which finds nothing and goes on to send.
        for (i in start until filesAdapter.items.size) {
            val file = filesAdapter.items[i]
            val localUri = file.localUri ?: continue
            uploadIndex = i
            // A row without a file name is uploaded as "file".
            viewModel.uploadFile(localUri, file.fileName ?: "file")
            return
        }
        val content = binding.etContents.text.toString().replace("\n", "<br>")
        // Reached only when the loop found no local row left, so every row that was uploaded now
        // holds server file data.
        val files = filesAdapter.getUploadedFiles()
        val workId = viewModel.workId
        if (workId != null) {
            viewModel.fetchHomeworkUserUpdate(workId, content, files)
        } else {
            val postUri = viewModel.postUri.value
            val userUri = MyInfo.instance.userHref
            // A new submission needs both the homework post URI and the signed-in user's link;
            // without them the dialog closes and the network error shows.
            if (postUri == null || userUri == null) {
                dismissLoadDialog()
                showMessagePopup(getString(R.string.error_network_unknown))
                return
            }
            viewModel.fetchHomeworkUserCreate(postUri, userUri, content, files)
        }
    }

    private fun pickDocument() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("audio/*", "application/*", "text/*"))
        }
        try {
            startActivityForResult(intent, REQUEST_DOCUMENT)
        } catch (e: ActivityNotFoundException) {
            // Shown when no app on the device can handle the document pick.
            Toast.makeText(this, R.string.error_not_exist_document_viewer, Toast.LENGTH_SHORT).show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or one without data, changes nothing.
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            // The gallery picker returns a key, not the URIs. The URI list is fetched from
            // ActivityHolder with that key, and each URI becomes a local file row.
            REQUEST_GALLERY -> data.getStringExtra("IMAGE_ALBUM_PATH_KEY")?.let { key ->
                @Suppress("UNCHECKED_CAST")
                (ActivityHolder.getData(key) as? ArrayList<Uri>)?.let { uris ->
                    filesAdapter.addAll(ArrayList(uris.map { PostResponse.getFile(it) }))
                }
            }
            REQUEST_DOCUMENT -> data.data?.let { uri ->
                filesAdapter.add(PostResponse.getFile(uri))
                filesAdapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        private const val REQUEST_GALLERY = 1
        private const val REQUEST_DOCUMENT = 2
        private const val MAX_FILES = 30
    }
}
