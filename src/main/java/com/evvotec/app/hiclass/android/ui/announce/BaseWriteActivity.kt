/*
 * Serves as the shared base for screens that write or edit a class post. It picks a target class,
 * gathers attachments from the gallery, camera or document picker, uploads them one at a time, and
 * then creates or updates the post through PostViewModel. Attachments live in filesAdapter.
 * uploadFiles starts a chain: uploadFile sends one local item, the uploadFile LiveData observer
 * records the server's answer and calls uploadFile again, and uploadPost runs once no local item
 * is left. Subclasses supply the post text, dates and flags through the abstract members, and
 * initViewModel must run before any upload so that viewmodel is set.
 */
package com.evvotec.app.hiclass.android.ui.announce

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.extlib.imagepicker.ImagePicker
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostCreate
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.net.model.PostStatus
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.PushTarget
import com.evvotec.app.hiclass.android.net.model.ResponseCode
import com.evvotec.app.hiclass.android.net.model.clazz.Clazz
import com.evvotec.app.hiclass.android.net.model.convertClass
import com.evvotec.app.hiclass.android.refactoring.ext.cameraPermission
import com.evvotec.app.hiclass.android.refactoring.ext.imagePermission
import com.evvotec.app.hiclass.android.refactoring.ext.toArrayList
import com.evvotec.app.hiclass.android.refactoring.ext.videoPermission
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.checkNotSupportExtension
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.ClassListDialog
import com.evvotec.app.hiclass.android.ui.common.HorizontalProgressDialog
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.adapter.AttachFileAdapter
import com.evvotec.app.hiclass.android.ui.main.PostViewModel
import com.evvotec.app.hiclass.android.ui.showToast
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import com.evvotec.app.hiclass.android.utils.Logr
import com.evvotec.app.hiclass.android.utils.PermissionHelper
import com.evvotec.app.hiclass.android.utils.PermissionListener
import com.evvotec.app.hiclass.android.utils.compressor.Compressor
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Implements PermissionListener so the PermissionHelper built in checkPermissionForCamera can
 * report its result back to this activity.
 */
abstract class BaseWriteActivity : BaseActivity(), PermissionListener {

    /**
     * Receives upload progress and the start and end of the post request; when it is null,
     * progress is simply not reported.
     */
    protected var uploadListener: OnUploadListener? = null
    private val TAG by lazy { "BaseWriteActivity" }

    // 컨텐츠 정보
    protected var postUri : String? = null
    /**
     * Must be assigned by the subclass before uploadPost or the postCreateUri observer runs, since
     * both read it and reading an unset lateinit throws.
     */
    protected lateinit var postType : PostType
    /**
     * When true, the video album row is left out of the photo dialog, which moves the camera row
     * to position 1.
     */
    protected var isImageOnly = false
    /**
     * Sent by name in both the update and the create bodies; null is sent as null.
     */
    var postStatus: PostStatus? = null
    protected var pushTarget: PushTarget? = null
    protected var pushUsed: Boolean? = null

    // 채널 정보
    protected var className : String? = null
    /**
     * Set from the launch intent or from the class picker's self link, and sent as the post's
     * parent URI.
     */
    protected var classUri  : String? = null

    // 다이얼로그
    private var fileUploadDialog: HorizontalProgressDialog? = null
    /**
     * Rebuilt on each permission check and kept so that onRequestPermissionsResult can forward the
     * system's answer to it.
     */
    private var permissionHelper: PermissionHelper.Builder? = null

    /**
     * Assigned only in initViewModel; any upload before that call throws because the lateinit is
     * unset.
     */
    protected lateinit var viewmodel : PostViewModel

    // 상단 고정
    protected var isTop: Boolean? = null

    protected var schoolType: String? = null

    /**
     * Holds every attachment, both local and already uploaded; the upload chain walks it by index
     * and the post bodies take their file list from getUploadedFiles.
     */
    protected val filesAdapter : AttachFileAdapter = AttachFileAdapter()

    // 파일 선택 activity
    private val REQUEST_CODE_FILE_PICK = 100

    /**
     * These picker kinds are chosen in the photo dialog; the value in photoPickupType decides both
     * which permissions are requested and which picker opens.
     */
    private var SELECTED_PHOTO_ALBUM = 0
    private val SELECTED_VIDEO_ALBUM = 1
    private val SELECTED_CAMERA = 2
    private var photoPickupType = SELECTED_PHOTO_ALBUM

    /**
     * Content URI the camera was told to write to; it is kept across the camera activity because
     * the photo is read back from this URI, not from the returned intent.
     */
    private var currentPhotoPath: Uri? = null

    /**
     * Hands denial to PermissionListener's default implementation, chosen explicitly with
     * super<PermissionListener>; no picker is opened on this path.
     */
    override fun onPermissionsDenied(permanent: Boolean) {
        super<PermissionListener>.onPermissionsDenied(permanent)
    }

    /**
     * Copies the launch extras into the fields. A non-null "link" puts non-homework posts into
     * edit mode, because uploadPost updates instead of creating when postUri is set.
     */
    protected fun setIntent() {
        intent?.let {
            postUri     = it.getStringExtra("link")
            className   = it.getStringExtra("className")
            classUri    = it.getStringExtra("classUri")
            schoolType  = it.getStringExtra("schoolType")
        }
    }

    /**
     * Creates the activity-scoped PostViewModel and binds each LiveData to this screen; the
     * observers follow this activity's lifecycle.
     */
    protected open fun initViewModel() {
        viewmodel = ViewModelProviders.of(this).get(PostViewModel::class.java).apply {
            post.observe(this@BaseWriteActivity, Observer {
                // The pin flag is copied from the loaded post before the subclass sees it, so an
                // edit keeps the pin unless the user changes it.
                isTop = it.postPin
                onPostData(it)
            })
            postCreateUri.observe(this@BaseWriteActivity, Observer {
                // Signals the end of the post request whether it succeeded or failed.
                uploadListener?.onDataUpload(true)

                if (null != it) {
                    // On success, the new post's URI is broadcast along with the post type and
                    // date, and then this screen closes.
                    BroadcastManager.sendNewPost(this@BaseWriteActivity.postType, it, getPostDate())
                    finish()
                } else {
                    val alert = OneButtonDialog(this@BaseWriteActivity)
                    alert.setMessage(getString(R.string.error_network_unknown))
                    alert.setButtonText(getString(R.string.confirm))
                    alert.setAction {  }
                    alert.show()
                }
            })
            // A non-null response fills in the item at uploadFileIndex with the server's file data
            // and moves on to the next index. A null response stops the chain and shows an error,
            // so the user can retry. Each other result starts the next step of the chain.
            uploadFile.observe(this@BaseWriteActivity, Observer {
                if (null == it) {
                    dismissFileUploadDialog()
                    dismissLoadDialog()
                    val alert = OneButtonDialog(this@BaseWriteActivity)
                    alert.setMessage(getString(R.string.error_network_unknown))
                    alert.setButtonText(getString(R.string.confirm))
                    alert.setAction {  }
                    alert.show()
                    return@Observer
                }
                it?.let { response ->
                    if (filesAdapter.getItems().size > uploadFileIndex) {
                        filesAdapter.getItems()[uploadFileIndex].run {
                            localPath         = null
                            fileName          = response.filename
                            fileContentType   = response.contentType
                            // Size is stored as text, so 2048 becomes "2048"; each link is null
                            // when the response lacks it.
                            fileSize          = response.size.toString()
                            fileOriginalPath  = response._links?.original?.href
                            fileConvertPath   = response._links?.convert?.href
                            fileThumbnailPath = response._links?.thumbnail?.href
                        }
                    }
                    ++uploadFileIndex
                }

                // Restarts the scan at the updated index. After a success that is the next item
                // (for example, 2 becomes 3), and an index past the end leads to uploadPost.
                this@BaseWriteActivity.uploadFile(uploadFileIndex)
            })
            errorCode.observe(this@BaseWriteActivity, Observer {
                // Only the banned-word code, 401 and 407 are handled here; this observer ignores
                // any other code.
                when (it) {
                    ResponseCode.BANNED_WORD.code -> {
                        // 로딩 다이얼로그 종료
                        dismissLoadDialog()

                        // 금지어 안내 팝업 노출
                        showMessagePopup(getString(R.string.banned_word_message), isCancelable = false)
                    }
                    // The dialog cannot be cancelled with back, and the logout runs only once the
                    // dialog is dismissed, so the message is shown before the session ends.
                    401 -> {
                        val alert = OneButtonDialog(this@BaseWriteActivity)
                        alert.setMessage(getString(R.string.error_should_signup))
                        alert.setButtonText(getString(R.string.confirm))
                        alert.setAction {  }
                        alert.setOnDismissListener { MyInfo.getInstance().logout(this@BaseWriteActivity) }
                        alert.setCancelable(false)
                        alert.show()
                    }
                    407 -> {
                        val message = getString(R.string.error_invalid_user_info)
                        // Here the logout is tied to the popup's action rather than to its
                        // dismissal.
                        showMessagePopup(message, runAction = { MyInfo.getInstance().logout(this@BaseWriteActivity) }, isCancelable = false)
                    }
                }
            })
            // Any server message closes the screen once its dialog goes away, whatever the message
            // says.
            errorMessage.observe(this@BaseWriteActivity, Observer {
                val alert = OneButtonDialog(this@BaseWriteActivity)
                alert.setMessage(it)
                alert.setButtonText(getString(R.string.confirm))
                alert.setAction {  }
                alert.setOnDismissListener { finish() }
                alert.show()
            })
        }
    }

    /**
     * Called for each post the viewmodel publishes, after isTop has been taken from it.
     */
    abstract fun onPostData(dto: PostDto?)

    /**
     * Lists the classes this user manages; with none, the call returns silently and no dialog
     * appears. Picking one stores its name and self link and then tells the subclass through
     * onChangedClass.
     */
    protected fun showClassPicker() {
        val classList = ClassViewModel.getManageClass(true)
        if (classList.size <= 0) {
            return
        }
        val items: ArrayList<Clazz> = ArrayList<Clazz>()
        for (c in classList) {
            items.add(c.convertClass())
        }
        val dialog = ClassListDialog(this)
        dialog.setTitle(getString(R.string.select_class))
        dialog.setItems(items)
        dialog.setItemClickListener(OnListDialogItemClickListener {
            // The tapped row index matches items because the dialog was given this same list.
            val clazz = items[it]
            className = clazz.className
            classUri = clazz._links?.self?.href
            onChangedClass(className, classUri)
        })
        dialog.show()
    }

    /**
     * Called after the picker has already stored the new name and URI in the fields.
     */
    abstract fun onChangedClass(className: String?, changeClassUri: String?)

    /**
     * Row positions depend on isImageOnly. With video shown, the rows are 0 album, 1 video and 2
     * camera; without it they are 0 album and 1 camera, so position 1 means camera in that case.
     * Every choice goes through the permission check before any picker opens.
     */
    protected fun showPhotoSelectDialog() {
        val list: ArrayList<String> = ArrayList()
        list.add(getString(R.string.photo_album))
        if (!isImageOnly) list.add(getString(R.string.video_album))
        list.add(getString(R.string.camera))
        val dialog = ListDialog(this)
        dialog.setMessage(getString(R.string.select_photo))
        dialog.setItems(list)
        dialog.setItemClickListener(OnListDialogItemClickListener { position ->
            when(position) {
                1 -> {
                    photoPickupType = when(isImageOnly) {
                        true -> SELECTED_CAMERA
                        false -> SELECTED_VIDEO_ALBUM
                    }
                }
                2 -> {
                    photoPickupType = SELECTED_CAMERA
                }
                else -> {
                    photoPickupType = SELECTED_PHOTO_ALBUM
                }
            }
            checkPermissionForCamera()
        })
        dialog.show()
    }

    /**
     * Requests only the permissions the chosen picker needs. On grant, the onPermissionsGranted
     * callback opens that picker, so photoPickupType must already be set when this runs.
     */
    private fun checkPermissionForCamera() {
        permissionHelper = PermissionHelper.with(this)
        permissionHelper?.let {
            it.setListener(this)
            it.setPermissions(when(photoPickupType) {
                SELECTED_CAMERA -> cameraPermission()
                SELECTED_VIDEO_ALBUM -> videoPermission()
                SELECTED_PHOTO_ALBUM -> imagePermission()
                else -> arrayOf<String>()
            }.toArrayList())
            it.check()
        }
    }

    /**
     * Only one video may be attached; if the adapter already holds one, a popup is shown instead.
     * Photos are capped at 50 in total, so with 47 attached the gallery allows 3 more, and at 50
     * or more only the popup appears.
     */
    private fun performedImagePicker() {
        when(photoPickupType) {
            SELECTED_VIDEO_ALBUM -> {
                if (filesAdapter.hasVideo()) {
                    showMessagePopup(getString(R.string.attach_max_video))
                } else {
                    pickGallery(1, ImagePickerMediaType.Video)
                }
            }
            SELECTED_CAMERA -> {
                dispatchTakePhoto()
            }
            else -> {
                // 최대 50장까지 첨부 가능
                val enableCount = 50 - filesAdapter.getPhotoCount()
                if (enableCount <= 0) {
                    showMessagePopup(getString(R.string.attach_max_images))
                } else {
                    pickGallery(enableCount, ImagePickerMediaType.Image)
                }
            }
        }
    }

    override fun onPermissionsGranted() {
        performedImagePicker()
    }

    /**
     * The helper learns the user's answer only through this forward; without it, a runtime prompt
     * would never reach onPermissionsGranted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper?.let {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Does nothing if no camera app can handle the intent or the output file cannot be created.
     * The photo goes to a temp file in the app's external pictures folder and is exposed as a
     * content URI; request code 3 is matched in onActivityResult.
     */
    private fun dispatchTakePhoto() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(packageManager)?.also {
                val photoFile: java.io.File? = try {
                    createImageFile(getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString())
                } catch (ex: IOException) {
                    return
                }
                photoFile ?: return

                // The authority must match the provider declared for this app, or getUriForFile
                // throws.
                val photoURI = FileProvider.getUriForFile(this, "com.evvotec.app.hiclass.android.fileprovider", photoFile)
                currentPhotoPath = photoURI
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, 3)
            }
        }
    }

    /**
     * Builds the name from JPEG_, a yyyyMMdd_HHmmss stamp and the random suffix that
     * createTempFile adds, ending in .jpg, so two shots in the same second still get distinct
     * files.
     */
    @Throws(IOException::class)
    private fun createImageFile(dir: String): java.io.File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = java.io.File(dir)
        return java.io.File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }

    /**
     * Opens the bundled picker for local media, limited to maxCount items; request code 1 is what
     * onActivityResult checks for the gallery branch.
     */
    protected fun pickGallery(maxCount: Int, selectMediaType: ImagePickerMediaType = ImagePickerMediaType.All) {
        ImagePicker.Builder(this@BaseWriteActivity)
                .maxCount(maxCount)
                .pickerType(ImagePickerType.PickerTypeLocal)
                .requestCode(1)
                .setMediaType(selectMediaType)
                .start()
    }

    protected fun pickDocument() {
        val mimeTypes = arrayOf("audio/*", "application/*", "text/*")
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

        try {
            startActivityForResult(intent, REQUEST_CODE_FILE_PICK)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "연결할수 있는 앱이 없습니다.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled picker leaves the attachment list
     * unchanged. Request code 1 is the gallery, REQUEST_CODE_FILE_PICK the document picker and 3
     * the camera.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            RESULT_OK -> {
                // 첨부 갤러리
                if (1 == requestCode) {
                    data?.let {
                        // The picker returns a key rather than the URIs themselves; the list is
                        // fetched from ActivityHolder by that key and ignored unless it is an
                        // ArrayList.
                        it.getStringExtra("IMAGE_ALBUM_PATH_KEY")?.let { key ->
                            (ActivityHolder.getData(key) as? ArrayList<Uri>)?.let {
                                if (!it.isEmpty()) {
                                    // mapNotNull drops URIs that PostResponse.getFile cannot turn
                                    // into an item; the rest have their content type checked and
                                    // are then added together.
                                    filesAdapter.addAll(ArrayList(it.mapNotNull { uri ->
                                        PostResponse.getFile(uri)?.apply {
                                            checkImageContentType(this@BaseWriteActivity, uri)
                                        }
                                    }))
                                }
                            }
                        }
                    }
                } else if (REQUEST_CODE_FILE_PICK == requestCode) {
                    data?.let { result ->
                        result.data?.let { uri ->
                            PostResponse.getFile(uri)?.let {
                                // Files with no name are skipped. A named file is added only when
                                // checkNotSupportExtension reports success; otherwise its message
                                // is shown as a toast.
                                it.fileName?.let { name ->
                                    name.checkNotSupportExtension(failed = {
                                        showToast(it)
                                    }, success = {
                                        filesAdapter.add(it)
                                        filesAdapter.notifyDataSetChanged()
                                    })
                                }
                            }
                        }
                    }
                } else if (3 == requestCode) {
                    // The photo is read from the saved URI because the camera wrote it there.
                    currentPhotoPath?.let { photoUri ->
                        PostResponse.getFile(photoUri)?.let {
                            it.checkImageContentType(this@BaseWriteActivity, photoUri)
                            filesAdapter.add(it)
                            filesAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    // 포스트 업로드
    fun uploadFiles() {
        // With no attachments the post is sent at once; otherwise progress starts at 0 of N and
        // the chain begins at index 0.
        if (filesAdapter.itemCount <= 0) uploadPost() else {
            uploadListener?.onFileUploadProgress(0, filesAdapter.getItemCount())
            uploadFile(0)
        }
    }

    /**
     * Index of the item whose upload is in flight. The scan below sets it and the uploadFile
     * observer advances it, and both rely on it to continue the chain.
     */
    private var uploadFileIndex = 0
    /**
     * Past the end of the list, this sends the post itself. Otherwise the scan runs later on this
     * thread's looper: it finds the first item from startIndex that still has a localUri, starts
     * one upload and returns. For example, with [uploaded, local, uploaded] and a start of 0, the
     * upload begins at 1.
     */
    private fun uploadFile(startIndex: Int) {
        if (filesAdapter.getItems().size <= startIndex) {
            uploadPost()
            return
        }

        Handler().post {
            for (i in startIndex until filesAdapter.getItems().size) {
                val item = filesAdapter.getItems()[i]
                // 로컬 파일만 업로드 대상
                if (null != item.localUri) {
                    uploadFileIndex = i
                    item.localUri?.let { localUri ->
                        item.fileContentType?.let { contentType ->
                            if (contentType.startsWith("image")) {
                                Logr.e(TAG, "start compress")
                                val compressedImage = Compressor.compress(this@BaseWriteActivity, localUri)
                                viewmodel.uploadFile(compressedImage.path, contentType)
                            } else {
                                item.fileName?.let { name ->
                                    viewmodel.uploadFile(localUri, name)
                                }
                            }
                            // Progress reports the index of the item just started, so with 3 local
                            // items the dialog shows 0, 1 and 2, and finally 3 of 3.
                            uploadListener?.onFileUploadProgress(i, filesAdapter.getItemCount())
                            return@post
                        }

                        // With no content type the file is still uploaded by name; an item that
                        // has neither is passed over and the scan continues.
                        item.fileName?.let { name ->
                            viewmodel.uploadFile(localUri, name)
                            uploadListener?.onFileUploadProgress(i, filesAdapter.getItemCount())
                            return@post
                        }
                    }
                }
            }
            // Reached only when no item from startIndex onward has a local URI to send.
            uploadListener?.onFileUploadProgress(filesAdapter.getItemCount(), filesAdapter.getItemCount())
            uploadPost()
        }
    }

    // 컨텐츠 업로드
    private fun uploadPost() {
        // Both callbacks run before the request: first full progress, then onDataUpload(false),
        // which the postCreateUri observer later answers with onDataUpload(true).
        uploadListener?.onFileUploadProgress(filesAdapter.getItemCount(), filesAdapter.getItemCount())
        uploadListener?.onDataUpload(false)

        postUri?.let {
            // The ID is the text after the last slash, so ".../posts/42" gives "42"; with no
            // slash, lastIndexOf returns -1 and the whole string is used.
            val id = it.substring(it.lastIndexOf("/") + 1, it.length)

            // 수정
            if (PostType.HOMEWORK != postType) {
                val update = PostDto(
                    posted         = getPostDate(),
                    postType       = postType.name,
                    postTitle      = getTextTitle(),
                    postContent    = getTextContents(),
                    postStatus     = postStatus?.name,
                    postMustRead   = isMustRead(),
                    parentUri      = classUri,
                    pushTarget     = pushTarget?.name,
                    timestampStart = timestampStart,
                    timestampEnd   = timestampEnd,
                    files          = filesAdapter.getUploadedFiles(),
                    userType       = getWriteUserType(pushTarget),
                    pushUsed       = pushUsed,
                    postPin        = isTop
                )
                viewmodel.fetchUpdate(id, update)
                return
            }

            // 숙제의 경우 데이터가 존재하면 수정으로 업로드
            getJsonPostDto()?.let {
                viewmodel.fetchUpdate(id, it)
                return
            }
        }

        // 작성
        val post = PostCreate(
                getPostDate(),
                postType.name,
                getTextTitle(),
                getTextContents(),
                postStatus?.name,
                isMustRead(),
                classUri,
                null,
                null,
                null,
                pushTarget?.name,
                filesAdapter.getUploadedFiles(),
                null,
                getWriteUserType(pushTarget),
                null,
                timestampStart,
                timestampEnd,
                postPin = isTop
        )
        // Creation passes its arguments by position, with nulls in the slots this screen does not
        // fill; the result comes back through postCreateUri.
        viewmodel.fetchCreate(post)
    }

    /**
     * Subclasses supply the post's content, and each value is read at the moment uploadPost builds
     * the request body.
     */
    abstract fun getPostDate(): Long?
    abstract fun getTextTitle(): String?
    abstract fun getTextContents(): String?

    abstract fun isMustRead(): Boolean?

    abstract val timestampStart: Long?

    abstract val timestampEnd: Long?

    protected fun getWriteUserType(pushTarget: PushTarget?) = when(pushTarget) {
        // TEACHER is in every list. For example, PARENTS gives TEACHER and PARENTS, ALL gives all
        // three, and null or any other target gives null.
        PushTarget.PARENTS  -> arrayListOf("TEACHER", "PARENTS")
        PushTarget.STUDENT  -> arrayListOf("TEACHER", "STUDENT")
        PushTarget.TEACHER  -> arrayListOf("TEACHER")
        PushTarget.ALL      -> arrayListOf("TEACHER", "PARENTS", "STUDENT")
        else                -> null
    }

    /**
     * Body for a homework update; null makes uploadPost create a new post instead.
     */
    abstract fun getJsonPostDto(): String?

    protected fun showFileUploadDialog(index: Int, total: Int) {
        // The dialog is built once and reused across calls until dismissFileUploadDialog clears
        // it.
        if (null == fileUploadDialog) {
            fileUploadDialog = HorizontalProgressDialog(this)
            fileUploadDialog?.setMessage(resources.getString(R.string.text_downloading))
        }

        fileUploadDialog?.let {
            it.setProgressMessage("$index / $total")
            // The percentage uses integer division, so 3 of 8 gives 300 / 8 = 37.
            it.setProgress((index * 100) / total)
            if (false == it.isShowing) {
                it.show()
            }
        }
    }

    /**
     * Also drops the reference, so the next showFileUploadDialog builds a fresh dialog.
     */
    protected fun dismissFileUploadDialog() {
        fileUploadDialog?.let {
            if (it.isShowing) { it.dismiss() }
            fileUploadDialog = null
        }
    }
}
