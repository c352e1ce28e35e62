package com.evvotec.app.hiclass.android.ui.common.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.extlib.imagepicker.ImagePicker
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.PostCommentDto
import com.evvotec.app.hiclass.android.refactoring.ext.cameraPermission
import com.evvotec.app.hiclass.android.refactoring.ext.imagePermission
import com.evvotec.app.hiclass.android.refactoring.ext.toArrayList
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.common.adapter.ReplyAdapter
import com.evvotec.app.hiclass.android.utils.PermissionHelper2
import com.evvotec.app.hiclass.android.utils.PermissionListener
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseDetailActivityV2<BINDING : ViewDataBinding> : BaseActivity(),
    CoroutineScope, PermissionListener {

    companion object {
        /**
         * Request codes must stay distinct from each other and from the gallery's 5000, so results
         * can be told apart.
         */
        const val REQUEST_CODE_PICTURE = 5030
        const val REQUEST_CODE_DOCUMENT = 5040
    }

    private val replyAdapter: ReplyAdapter = ReplyAdapter()

    private var replyRecyclerView: RecyclerView? = null

    private fun getStatusToolbarHeight(toolbar: View?): Int {
        return if (toolbar == null) {
            resources.getDimensionPixelSize(R.dimen.status_with_toolbar_height)
        } else {
            val loc = IntArray(2)
            toolbar.getLocationOnScreen(loc)
            // loc[1] is the toolbar's top on screen, so this is its bottom edge. For example, top
            // 72 px plus height 168 px gives 240 px.
            val y = loc[1]
            y + toolbar.height
        }
    }

    internal fun getReplyView(replyUuid: String): View? {
        // Every adapter item must be a PostCommentDto, or the cast throws. Gives -1 when no
        // comment matches, and then null is returned.
        val position = replyAdapter.items.indexOfFirst { (it as PostCommentDto).currentId == replyUuid }
        if (position >= 0)
            getReplyRecyclerView()?.let {
                return it.getChildAt(position)
            }
        return null
    }

    private fun moveScrollToReply(
        replyUuid: String,
        isMoveCenter: Boolean = false,
        duration: Long = 0
    ) {
        getReplyRecyclerView()?.apply {
            viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed before anything else so this runs once per call. Otherwise every
                    // later layout pass would launch another focus request.
                    getReplyRecyclerView()?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    // Tied to the activity lifecycle, so the delayed lookup is cancelled if the
                    // activity is destroyed.
                    lifecycleScope.launch {
                        delay(duration)
                        getReplyView(replyUuid)?.let {
                            if (isMoveCenter) {
                                it.requestFocus()
                            }
                        }
                    }
                }
            })
        }
    }

    private fun loadTranslateWebView(postUrl: String) {
        val extraHeaders = HashMap<String, String>()
        // The Authorization header is added only when a token exists; otherwise the page loads
        // without it.
        AppMain.prefs.idToken?.let { accessToken ->
            extraHeaders["Authorization"] = "Bearer $accessToken"
        }

        getWebViewDetail()?.apply {
            loadUrl(postUrl, extraHeaders)
        }
    }

    protected open fun loadWebView(uuid: String) {
        val headerMap = HashMap<String, String>()

        AppMain.prefs.idToken?.let { authorization ->
            headerMap["Authorization"] = "Bearer $authorization"
        }
        getWebViewDetail()?.apply {
            // For uuid "abc" this loads HICLASS_API_DOMAIN + "/posts/abc/html2".
            loadUrl(HICLASS_API_DOMAIN + "/posts/$uuid/html2", headerMap)
        }
    }

    fun goEditPost(clazz: Class<*>, fetch: (Intent) -> Unit) {
        if (canEditPost()) {
            val intent = Intent(this, clazz)
            intent.putExtra("extra_post_uri", postUri)
            fetch(intent)
            startActivity(intent)
        }
    }

    fun goEditPost(clazz: Class<*>) {
        if (canEditPost()) {
            val intent = Intent(this, clazz)
            intent.putExtra("extra_post_uri", postUri)
            startActivity(intent)
        }
    }

    fun showDialogDeletePost(messageRes: Int) {
        val dialog = TwoButtonDialog(this).apply {
            setMessage(getString(messageRes))
            setPositiveButtonText(getString(R.string.yes))
            setPositiveButtonAction {
                // Delete is a flag update, not a removal. Nothing is sent when there is no post or
                // it has no currentId.
                postViewModel.post.value?.apply {
                    del = true
                    pushUsed = false
                    currentId?.let {
                        postViewModel.fetchUpdate(it, this)
                    }
                }
            }
            setNegativeButtonText(getString(R.string.no))
            setNegativeButtonAction { }
        }

        dialog.show()
    }

    protected fun showFileSelectDialog() {
        val items = arrayListOf<String>().apply {
            add(getString(R.string.photo_album))
            add(getString(R.string.camera))
            add(getString(R.string.document))
        }
        val dialog = ListDialog(this).apply {
            setMessage(getString(R.string.select_file))
            setItems(items)
            setItemClickListener(object : OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    when (position) {
                        // Album and camera need runtime permissions first. The document picker
                        // goes through the system file chooser, which grants access to the chosen
                        // file itself, so it needs no permission.
                        0, 1 -> {
                            checkPermissionForCamera(position)
                        }
                        else -> {
                            performedFilePicker(position)
                        }
                    }
                }
            })
        }
        dialog.show()
    }

    private fun checkPermissionForCamera(position: Int) {
        // Does nothing while permissionHelper is null.
        permissionHelper?.apply {
            // Replaces any earlier listener, so a grant opens the picker for the latest choice.
            setListener(object : PermissionListener {
                override fun onPermissionsGranted() {
                    performedFilePicker(position)
                }
            })
            when (position) {
                0 -> {
                    setPermissions(imagePermission().toArrayList())
                }

                1 -> {
                    setPermissions(cameraPermission().toArrayList())
                }
            }
            check()
        }
    }

    private fun performedFilePicker(position: Int) {
        // Positions follow the dialog's item order: 1 is camera, 2 is document, and 0 or any other
        // value opens the gallery.
        when (position) {
            1 -> {
                dispatchTakePhoto()
            }

            2 -> {
                pickDocument()
            }

            else -> {
                pickGallery()
            }
        }
    }

    private fun createImageFile(storageDir: String): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val mediaStorageDir = File(storageDir)
        // The name is "JPEG_", then the yyyyMMdd_HHmmss stamp, then a unique suffix and ".jpg".
        // Two shots in the same second therefore do not collide.
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            mediaStorageDir
        )
    }

    private var currentPhotoPath: Uri? = null

    private fun dispatchTakePhoto() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(packageManager)?.also {
                var photoFile: File? = null

                try {
                    photoFile = createImageFile(getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString())
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                }

                // If the file could not be created, the camera is not started and nothing is
                // shown.
                photoFile?.also {
                    // The authority string must match the FileProvider authority declared for the
                    // app, or getUriForFile throws.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        this,
                        "com.evvotec.app.hiclass.android.fileprovider",
                        it
                    )
                    // With EXTRA_OUTPUT the camera writes the photo to this URI instead of
                    // returning it in the result, so the URI is kept for handling
                    // REQUEST_CODE_PICTURE.
                    currentPhotoPath = photoURI
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_CODE_PICTURE)
                }
            }
        }
    }

    private var postUri: String? = null

    private var permissionHelper: PermissionHelper2.Builder? = null

    private fun pickDocument() {

        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES,
            arrayOf("audio/*", "application/*", "text/*")
        )
        try {
            startActivityForResult(intent, REQUEST_CODE_DOCUMENT)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this,
                "연결할수 있는 앱이 없습니다.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun pickGallery() {
        ImagePicker.Builder(this)
            .maxCount(1)
            .pickerType(ImagePickerType.PickerTypeLocal)
            .requestCode(5000)
            .setMediaType(ImagePickerMediaType.Image)
            .setConfirmButtonTextResource(R.string.menu_imagepicker_item_select_ok)
            .start()
    }

}
