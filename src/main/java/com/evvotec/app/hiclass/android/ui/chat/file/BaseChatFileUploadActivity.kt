/*
 * Lets a chat screen pick images, videos, a camera photo or a document, shows them in an
 * AttachFileAdapter and uploads them one at a time through ChatFileUploadViewModel. A pick entry
 * point resets the adapter and sets photoPickupType. checkPermissionForCamera then requests
 * permissions, and performedImagePicker launches the matching picker. onActivityResult turns the
 * returned Uris into File items and calls uploadFiles. uploadFile sends one pending item; the
 * uploadFile observer set up in initViewModel writes the server data into that item, advances
 * uploadFileIndex and calls uploadFile again, so files go out strictly in sequence. initViewModel
 * must run before any upload, because it is the only place viewmodel is assigned.
 */
package com.evvotec.app.hiclass.android.ui.chat.file

import android.app.Activity
import android.content.ActivityNotFoundException
import android.graphics.Bitmap
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.extlib.imagepicker.ImagePicker
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.net.model.PostStatus
import com.evvotec.app.hiclass.android.refactoring.ext.cameraPermission
import com.evvotec.app.hiclass.android.refactoring.ext.imagePermission
import com.evvotec.app.hiclass.android.refactoring.ext.toArrayList
import com.evvotec.app.hiclass.android.refactoring.ext.videoPermission
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.announce.OnUploadListener
import com.evvotec.app.hiclass.android.ui.common.HorizontalProgressDialog
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.adapter.AttachFileAdapter
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.NetworkUtils
import com.evvotec.app.hiclass.android.utils.PermissionHelper
import com.evvotec.app.hiclass.android.utils.PermissionListener
import com.evvotec.app.hiclass.android.utils.compressor.Compressor

import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Subclasses supply chatRoomId and the confirmation step for documents; uploadListener, when set,
 * receives progress counts and the final onDataUpload(false) call.
 */
abstract class BaseChatFileUploadActivity : BaseActivity() {
    /**
     * Lateinit and assigned only at the end of initViewModel; uploadFile reads it, so starting an
     * upload first throws UninitializedPropertyAccessException.
     */
    protected lateinit var viewmodel: ChatFileUploadViewModel

    /**
     * Every pick entry point replaces this with a new empty adapter, so each selection is uploaded
     * as a fresh batch, and uploadFileIndex indexes into its items.
     */
    protected var filesAdapter = AttachFileAdapter()

    /**
     * FileProvider Uri the camera app writes into; onActivityResult reads it back for the camera
     * result, since that branch does not read the returned Intent.
     */
    private var currentPhotoPath: Uri? = null

    protected var postStatus:PostStatus? = null
    
    /**
     * Set true when a picked gallery item has a video content type, and set false again when a
     * video's upload response arrives.
     */
    var isVideo = false

    /**
     * Values for photoPickupType; SELECTED_DOCUMENT is also the request code the camera intent is
     * started with, so camera results arrive under that code in onActivityResult.
     */
    internal var SELECTED_PHOTO_ALBUM = 0
    internal val SELECTED_VIDEO_ALBUM = 1
    internal val SELECTED_CAMERA = 2
    private val SELECTED_DOCUMENT = 3

    internal var photoPickupType = SELECTED_PHOTO_ALBUM

    /**
     * 파일 선택
     */
    private val REQUEST_CODE_FILE_PICK = 100

    /**
     * Created lazily by showFileUploadDialog and set back to null by dismissFileUploadDialog, so
     * the next show builds a new dialog.
     */
    private var fileUploadDialog: HorizontalProgressDialog? = null
    protected var uploadListener: OnUploadListener? = null

    protected open fun initViewModel() {
        val viewModel = ViewModelProviders.of(this).get(ChatFileUploadViewModel::class.java)
        viewModel.uploadFile.observe(this, Observer {
            // A null result from the view model means the upload failed; the chain stops here, and
            // no further file is sent.
            if (it == null) {
                showNetworkErrorMessage()
                return@Observer
            }

            try {
                // uploadFileIndex still points at the item uploadFile sent last, so server values
                // overwrite that item's local name, type, size and links.
                val file = filesAdapter.items[uploadFileIndex] as File
                file.localPath = null
                file.fileName = it.filename
                file.fileContentType = it.contentType
                file.fileSize = it.size.toString()
                file.fileOriginalPath = it._links?.original?.href
                file.fileConvertPath = it._links?.convert?.href

                // For a video, the thumbnail is the original link saved from the previous
                // non-video response; for example, with items [image, video], the image's response
                // stores its original href in tempPath, and the video's response copies it into
                // fileThumbnailPath and clears tempPath.
                if (file.fileContentType.isNullOrEmpty() == false && file.fileContentType?.contains("video") == true) {
                    if(tempPath.isNullOrEmpty() == false) {
                        file.fileThumbnailPath = tempPath
                        tempPath = null
                    }
                    isVideo = false
                } else {
                    tempPath = it._links?.original?.href
                }

                // Advancing before the call makes uploadFile look from the next item on; once past
                // the end it reports completion instead.
                uploadFileIndex += 1
                uploadFile(uploadFileIndex)
            } catch (ex: IndexOutOfBoundsException) {
                ex.printStackTrace()
                showNetworkErrorMessage()
            }
        })

        viewModel.errorCode.observe(this, Observer {
            // 401 shows a non-cancelable dialog that logs out when dismissed; 407 shows a popup
            // whose action logs out; any other code is ignored here.
            if (it == 401) {
                OneButtonDialog(this).apply {
                    setMessage(getString(R.string.error_should_signup))
                    setButtonText(getString(R.string.confirm))
                    setAction { }
                    setOnDismissListener {
                        MyInfo.instance.logout(this@BaseChatFileUploadActivity)
                    }
                    setCancelable(false)
                    show()
                }
            } else if (it == 407) {
                val strMessage = getString(R.string.error_invalid_user_info)
                showMessagePopup(strMessage, getString(R.string.confirm), null, { MyInfo.instance.logout(this) }, false)
            }
        })

        // Any error message closes the activity once the user dismisses the dialog.
        viewModel.errorMessage.observe(this, Observer {
            OneButtonDialog(this).apply {
                setMessage(it)
                setButtonText(getString(R.string.confirm))
                setAction {}
                setOnDismissListener {
                    finish()
                }
                show()
            }
        })

        // The value itself is not shown; every upload error gets the same network message.
        viewModel.errorUploadMessage.observe(this, Observer {
            showNetworkErrorMessage()
        })
        this.viewmodel = viewModel
    }

    /**
     * pickImage, pickVideo and pickCamera differ only in the type set; all go through the
     * permission check before anything is launched.
     */
    fun pickImage() {
        filesAdapter = AttachFileAdapter()
        photoPickupType = SELECTED_PHOTO_ALBUM
        checkPermissionForCamera()
    }


    fun pickVideo() {
        filesAdapter = AttachFileAdapter()
        photoPickupType = SELECTED_VIDEO_ALBUM
        checkPermissionForCamera()
    }

    fun pickCamera() {
        filesAdapter = AttachFileAdapter()
        photoPickupType = SELECTED_CAMERA
        checkPermissionForCamera()
    }

    /**
     * Offers photo album, video album, camera, document and cancel; document skips the permission
     * check and opens the system picker directly.
     */
    fun showAttachSelectDialog() {
        filesAdapter = AttachFileAdapter()
        val itemArray = ArrayList<String>()
        itemArray.add(getString(R.string.photo_album))
        itemArray.add(getString(R.string.video_album))
        itemArray.add(getString(R.string.camera))
        itemArray.add(getString(R.string.document))
        itemArray.add(getString(R.string.cancel))

        ListDialog(this).apply {
            setMessage(getString(R.string.select_file))
            setItems(itemArray)
            setItemClickListener(object : OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    // The choice is matched by comparing the label text, not the position, so
                    // reordering itemArray does not change the mapping.
                    val strItem = itemArray[position]
                    when {
                        strItem == getString(R.string.photo_album) -> photoPickupType = SELECTED_PHOTO_ALBUM
                        strItem == getString(R.string.video_album) -> photoPickupType = SELECTED_VIDEO_ALBUM
                        strItem == getString(R.string.camera) -> photoPickupType = SELECTED_CAMERA
                        strItem == getString(R.string.document) -> {
                            pickDocument()
                            return
                        }
                        strItem == getString(R.string.cancel) -> {
                            //취소
                            dismiss()
                            return
                        }
                        else -> {}
                    }
                    checkPermissionForCamera()
                }
            })
            show()
        }

    }


    private var permissionHelper: PermissionHelper.Builder? = null
    /**
     * The builder is kept in a field because onRequestPermissionsResult forwards results to it;
     * for any type other than the three media types the permission list is empty.
     */
    internal fun checkPermissionForCamera() {
        permissionHelper = PermissionHelper.with(this)
        val permissions = when {
            photoPickupType == SELECTED_VIDEO_ALBUM -> videoPermission()
            photoPickupType == SELECTED_PHOTO_ALBUM -> imagePermission()
            photoPickupType == SELECTED_CAMERA -> cameraPermission()
            else -> arrayOf()
        }
        permissionHelper?.setPermissions(permissions.toArrayList())
        permissionHelper?.setListener(object : PermissionListener {
            // Only the granted path is handled; if permission is denied, no picker opens.
            override fun onPermissionsGranted() {
                performedImagePicker()
            }
        })

        permissionHelper?.check()
    }


    private fun performedImagePicker() {
        when {
            photoPickupType == SELECTED_VIDEO_ALBUM -> {
                pickGallery(Constants.PICK_VIDEO_MAX_COUNT, ImagePickerMediaType.Video)
            }

            photoPickupType == SELECTED_CAMERA -> {
                dispatchTakePhoto()
            }

            photoPickupType == SELECTED_PHOTO_ALBUM -> {
                // Remaining slots are the chat maximum minus photos already in the adapter; for
                // example, with a maximum of 10 and 4 photos held, the picker allows 6, and at 0
                // or fewer a message is shown instead.
                val nPhotoCount = Constants.PICK_CHAT_IMAGE_MAX_COUNT - filesAdapter.getPhotoCount()
                if (nPhotoCount <= 0) {
                    val strMessage = getString(R.string.chat_attach_max_images)
                    showMessagePopup(strMessage)
                } else {
                    pickGallery(nPhotoCount, ImagePickerMediaType.Image)
                }
            }

            else -> {
                pickDocument()
            }
        }
    }

    /**
     * The super call runs first, then the helper receives the same arguments so it can invoke the
     * granted listener.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Runs only when some app resolves the capture intent; the photo file is created in the app's
     * external pictures directory, and if that fails no intent is started.
     */
    private fun dispatchTakePhoto() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        //카메라 실행하는 앱이 있는지 체크하기 위한 resolveActivity()
        takePictureIntent.resolveActivity(packageManager)?.also {

            var photoFile: java.io.File? = null
            try {
                photoFile = createImageFile(getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString())
            } catch (ex: IOException) {
                return //저장소에 접근 실패함 -- 포토가 생성되지 않음
            }

            //저장 성공이면 이후 동작 계속
            val photoURI: Uri = FileProvider.getUriForFile(this, "com.evvotec.app.hiclass.android.fileprovider", photoFile!!)
            currentPhotoPath = photoURI
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            startActivityForResult(takePictureIntent, SELECTED_DOCUMENT)
        }

    }

    /**
     * The timestamp prefix keeps names readable, and createTempFile adds its own unique part, so
     * two shots in the same second still get different files.
     */
    @Throws(IOException::class)
    private fun createImageFile(dir: String): java.io.File {

        // make image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = java.io.File(dir)

        // 파일 생성
        val imageFile = java.io.File.createTempFile(
            "JPEG_${timeStamp}_",  /* 파일 이름 -> 중복 안되도록 이미지 생성 중의 시간으로 씀 */
            ".jpg",         /* 파일 형식 */
            storageDir      /* 파일 위치 */
        )

        return imageFile
    }


    /**
     * Request code 1 matches the first branch of onActivityResult, where the picker's result is
     * read through an ActivityHolder key.
     */
    protected fun pickGallery(maxCount: Int, selectMediaType: ImagePickerMediaType = ImagePickerMediaType.All) {
        ImagePicker.Builder(this)
            .maxCount(maxCount)
            .pickerType(ImagePickerType.PickerTypeLocal)
            .requestCode(1)
            .setConfirmButtonTextResource(R.string.menu_imagepicker_item_finish_for_chat)
            .setMediaType(selectMediaType)
            .useEncoding()
            .start()
    }

    fun pickDocument() {
        filesAdapter = AttachFileAdapter()
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("audio/*", "application/*", "text/*"))
            addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        try {
            startActivityForResult(intent, REQUEST_CODE_FILE_PICK)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, "연결할수 있는 앱이 없습니다.", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped for every request code before any branch runs.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == 1) {
            if (data == null)
                return

            // The picker returns only a key; the Uri list is fetched from ActivityHolder with it,
            // and a missing key or list ends handling silently.
            val strData = data.getStringExtra("IMAGE_ALBUM_PATH_KEY") ?: return
            val images = ActivityHolder.getData(strData) as? ArrayList<Uri> ?: return

            var list = ArrayList<File>()
            for (it in images) {
                // Uris that PostResponse.getFile cannot turn into a File are skipped rather than
                // ending the loop.
                val file = PostResponse.getFile(it) as? File ?: continue
                file.let {
                    if (it.fileContentType.isNullOrEmpty() == false && it.fileContentType?.contains("video") == true) {
                        isVideo = true
                    }
                    list.add(it)
                }
            }

            filesAdapter.addAll(list)
            filesAdapter.notifyDataSetChanged()

            // isMultiPhoto is true only when no item is a video and more than one was picked: 3
            // images give true, 2 images plus 1 video give false, and 1 image gives false.
            val count = list.count { it.fileContentType?.contains("video") ?: false }

            uploadFiles(if(count == 0) list.size > 1 else false)
        } else if (requestCode == REQUEST_CODE_FILE_PICK) {
            if (data == null)
                return

            val fileUri = data.data ?: return

            //파일 업로드 시 용량 제한 체크
            if (209715200 <= attachFileSize(this, fileUri)) {//200MB
                Toast.makeText(this, R.string.error_file_size, Toast.LENGTH_LONG).show()
                return
            }

            val file = PostResponse.getFile(fileUri) as? File ?: return

            // The text after the last dot is compared exactly with "apk" and "swf", and matching
            // files are refused with a toast.
            val extension = CommonUtils.getLastIndexString(file.fileName, ".")
            if(extension == "apk" || extension == "swf") {
                Toast.makeText(this, R.string.error_file_send_chat, Toast.LENGTH_LONG).show()
                return
            }
            // The subclass decides whether to go on; the file is added and uploaded only if it
            // invokes this lambda.
            showDialogSelectDocument(file) {
                //파일을 추가한다.
                filesAdapter.add(file)
                filesAdapter.notifyDataSetChanged()

                //업로드
                uploadFiles(isMultiPhoto = false)
            }

        } else if (requestCode == SELECTED_DOCUMENT) {
            // The returned Intent is not read; the photo is taken from the Uri saved in
            // dispatchTakePhoto, and nothing happens if that is null.
            currentPhotoPath?.let {
                val file = PostResponse.getFile(it)
                file?.let { fileItem ->
                    //파일을 추가한다.
                    filesAdapter.add(fileItem)
                    filesAdapter.notifyDataSetChanged()

                    //업로드
                    uploadFiles(isMultiPhoto = false)
                }
            }
        }
    }

    abstract fun showDialogSelectDocument(file: File, fetch: () -> Unit)

    /**
     * Returns the SIZE column of the first cursor row as a Float; 0 is returned when the content
     * type or cursor is null or any exception is thrown.
     */
    protected fun attachFileSize(activity: Activity, uri: Uri): Float {
        var size = 0f

        try {
            val returnCursor: Cursor?
            if (activity.contentResolver?.getType(uri) == null) {
                return 0f
            }
            returnCursor = activity.contentResolver?.query(uri, null, null, null, null)
            if (returnCursor == null) {
                return 0f
            }
            returnCursor.use {
                val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
                returnCursor.moveToFirst()
                size = returnCursor.getDouble(sizeIndex).toFloat()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return size
    }

    abstract val chatRoomId: String?

    fun showNetworkErrorMessage() {
        OneButtonDialog(this@BaseChatFileUploadActivity).apply {
            setMessage(getString(R.string.error_network_not_connected_to_upload))
            setButtonText(getString(R.string.confirm))
            setAction {
                dismissFileUploadDialog()
            }
            show()
        }
    }

    /**
     * Without a network connection only the error message is shown; an empty adapter reports 0 of
     * 0 and finishes at once; otherwise progress starts at 0 of n, and the sequence begins at
     * index 0.
     */
    open fun uploadFiles(isMultiPhoto: Boolean) {
        //네트워크 확인
        val networkUtils = NetworkUtils()
        if (!networkUtils.netWorkCheck(this)) {
            showNetworkErrorMessage()
            return
        }

        if(filesAdapter.itemCount <= 0) {
            uploadListener?.onFileUploadProgress(filesAdapter.itemCount, filesAdapter.itemCount)
            uploadListener?.onDataUpload(false)
            return
        }

        uploadListener?.onFileUploadProgress(0, filesAdapter.itemCount)
        uploadFile(0)
    }

    /**
     * Index of the item whose upload is in flight; uploadFile sets it, and the uploadFile observer
     * reads and advances it.
     */
    private var uploadFileIndex = 0

    private fun uploadFile(startIndex: Int) {
        // Past the last item, progress is reported as n of n, and the batch is marked finished.
        if (filesAdapter.items.size <= startIndex) {
            uploadListener?.onFileUploadProgress(filesAdapter.itemCount, filesAdapter.itemCount)
            uploadListener?.onDataUpload(false)
            return
        }

        // Uploads the first pending file from startIndex; the next one follows the upload response
        Handler().post {
            (startIndex until filesAdapter.items.size).forEach { index ->
                val item = filesAdapter.items[index] as File
                if (item.localUri != null) {
                    uploadFileIndex = index
                    item.localUri?.let { uri ->
                        val contentType = item.fileContentType
                        if (contentType != null) {
                            // Images are compressed first and sent by file path with their content
                            // type; every other type is sent by content Uri and file name. Items
                            // without a content type are skipped, and the loop moves on.
                            when (contentType.startsWith("image")) {
                                false -> {
                                    item.fileName?.let { fileName ->
                                        viewmodel.uploadFile(uri, fileName)
                                    }
                                }
                                true -> {
                                    var mediaType = contentType

                                    val file = Compressor.compress(this@BaseChatFileUploadActivity, uri)
                                    viewmodel.uploadFile(file.path, mediaType)
                                }
                            }
                            // Returning from the posted block right after one upload starts keeps
                            // a single request in flight; if no item from startIndex has a Uri to
                            // send, the batch is marked finished below.
                            uploadListener?.onFileUploadProgress(index, filesAdapter.itemCount)
                            return@post
                        }
                    }
                } else if (item.localUri != null) {
                    uploadFileIndex = index
                    item.localUri?.let { localUri ->
                        val fileName = item.fileName ?: return@let
                        viewmodel.uploadFile(localUri, fileName)
                        uploadListener?.onFileUploadProgress(index, filesAdapter.itemCount)
                        return@post
                    }
                }
            }
            uploadListener?.onDataUpload(false)
        }
    }

    /**
     * Original link of the last non-video upload, held so a following video response can use it as
     * its thumbnail.
     */
    private var tempPath:String? = null

    protected fun showFileUploadDialog(index: Int, max: Int) {
        if (fileUploadDialog == null) {
            fileUploadDialog = HorizontalProgressDialog(this).apply {
                setMessage(this@BaseChatFileUploadActivity.resources.getString(R.string.text_sending))
            }
        }

        fileUploadDialog?.let { dialog ->
            dialog.setProgressMessage("$index / $max")
            // Integer percentage; for example, index 1 of max 3 gives 33.
            dialog.setProgress(index * 100 / max)

            if (!dialog.isShowing)
                dialog.show()
        }
    }

    /**
     * Clearing the field forces showFileUploadDialog to build a new dialog next time.
     */
    protected fun dismissFileUploadDialog() {
        fileUploadDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
        fileUploadDialog = null
    }

    @Throws(IOException::class)
    fun saveBitmapToJpg(bitmap: Bitmap): String {
        // Writes a JPEG at quality 50 into cacheDir. Errors while writing are only printed, so the
        // path is returned either way; only createTempFile can throw the declared IOException.
        val newFile = java.io.File.createTempFile("thumbtemp", ".jpg", cacheDir)
        val out: FileOutputStream
        try {
            out = FileOutputStream(newFile.absolutePath)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
            out.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return newFile.absolutePath
    }
}
