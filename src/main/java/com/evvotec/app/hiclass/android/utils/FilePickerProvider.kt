/*
 * Lets an activity attach one file from the photo album, the camera or a document picker, and
 * hands the result back through OnFilePickedResultListener. showPickerDialog lists the choices,
 * checkPermissionForCamera asks for album or camera permission, and performedFilePicker launches
 * the matching intent through an activity-result launcher registered as the object is built. The
 * camera path keeps its output URI in currentPhotoPath between launch and result. With isProfile
 * set, photos go through a square crop and the album uses the system gallery; otherwise results
 * are turned into a File through PostResponse.getFile. registerForActivityResult has to run before
 * the activity is started, so the provider must be constructed early.
 */
package com.evvotec.app.hiclass.android.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.extlib.imagepicker.ImagePicker
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.refactoring.ext.cameraPermission
import com.evvotec.app.hiclass.android.refactoring.ext.imagePermission
import com.evvotec.app.hiclass.android.refactoring.ext.toArrayList
import com.evvotec.app.hiclass.android.ui.checkNotSupportExtension
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.IOException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * 첨부파일(카메라,앨범)을 위한 class
 */
class FilePickerProvider(
    private val activity: AppCompatActivity,
    private var listener: OnFilePickedResultListener? = activity as? OnFilePickedResultListener  //파라미터를 지정하지 않으면 액티비티를 리스너로 사용
) {

    /**
     * One helper serves both album and camera; its listener is replaced on each choice, so only
     * the latest choice proceeds once permission is granted.
     */
    private val permissionHelper = PermissionHelper2.with(activity)
    /**
     * Set by dispatchTakePhoto before the camera starts and read back in takePhotoForResult. The
     * camera writes the photo to this content URI, and the result intent does not carry it.
     */
    private var currentPhotoPath: Uri ?= null
    var isProfile: Boolean = false  //설정되면 카메라 촬영 후 이미지 크롭을 사용하고 document는 제외됨

    /**
     * Both callbacks have empty default bodies, so an implementer overrides only what it needs.
     * The Uri form gets profile gallery picks and crop results; the File form gets in-app picks,
     * non-profile photos and documents.
     */
    interface OnFilePickedResultListener {
        fun onFilePickedResult(uri: Uri?, isPhoto: Boolean){}
        fun onFilePickedResult(file: File, isPhoto: Boolean){}
    }

    /**
     * 파일 선택 다이얼로그 표시 > profile 여부에 따라 항목이 달라짐
     */
    fun showPickerDialog() {
        // The order fixes the positions used later: 0 album, 1 camera, 2 document, and the
        // document item is added only when not in profile mode.
        val items = ArrayList<String>()
        items.add(activity.getString(R.string.photo_album))
        items.add(activity.getString(R.string.camera))
        if (!isProfile) {
            items.add(activity.getString(R.string.document))
        }

        val dialog = ListDialog(activity)
        val text: String = activity.getString(R.string.select_file)
        dialog.setMessage(text)
        dialog.setItems(items)
        dialog.setItemClickListener(object : OnListDialogItemClickListener {
            override fun onItemClick(position: Int) {
                //해당 디바이스에서 카메라를 사용할 수 없는 경우에 대한 처리 필요
                checkPermissionForCamera(position)
            }
        })
        dialog.show()

    }

    private fun checkPermissionForCamera(position: Int) {
        // Position 0 asks for image permission and position 1 for camera permission; the document
        // picker at 2 goes straight through.
        if (position < 2) {    //카메라 이거나 사진 앨범인 경우에만 권한 설정이 필요
            permissionHelper.setListener(object: PermissionListener {
                override fun onPermissionsGranted() {
                    performedFilePicker(position)
                }

                override fun onPermissionsDenied(isGotoAppSettings: Boolean) {
                    super.onPermissionsDenied(isGotoAppSettings)
                }
            })
            permissionHelper.setPermissions(if( position ==0 ) imagePermission().toArrayList() else cameraPermission().toArrayList() )
            permissionHelper.check()
        }
        else {
            performedFilePicker(position)
        }
    }

    private fun performedFilePicker(position: Int) {
        // Any position other than 1 or 2, including 0, opens the gallery.
        when (position) {
            1 -> dispatchTakePhoto()
            2 -> pickDocument()
            else -> pickGallery()
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(dir: String): java.io.File {
        // A timestamp to the second plus the random part added by createTempFile, so two shots in
        // the same second still get separate files.
        val timeStamp = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss").format(LocalDateTime.now())
        val storageDir = java.io.File(dir)
        return java.io.File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir)
    }

    private fun dispatchTakePhoto() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        takePictureIntent.resolveActivity(activity.packageManager)?.also {

            // Create the File where the photo should go
            val photoFile: java.io.File? = try {
                // Uses the app-specific pictures directory; if creating the file throws, the photo
                // is skipped with no message.
                createImageFile(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString())
            } catch (ex: IOException) {
                // Error occurred while creating the File
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                // getUriForFile needs the authority of a FileProvider the app declares, and it
                // returns a content URI the camera app may write to.
                val photoUri: Uri = FileProvider.getUriForFile(
                    activity,
                    "com.evvotec.app.hiclass.android.fileprovider",
                    it
                )
                currentPhotoPath = photoUri
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                try {
                    takePhotoForResult.launch(takePictureIntent)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(activity, "연결할수 있는 앱이 없습니다.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun pickDocument() {
        // The wildcard type plus EXTRA_MIME_TYPES narrows the choice to audio, application and
        // text types, so images and video are not offered here.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"    //*.*
            var mimetypes = arrayOf( "audio/*", "application/*", "text/*")
            putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
        }

        try {
            pickDocumentForResult.launch(intent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(activity, "연결할수 있는 앱이 없습니다.", Toast.LENGTH_SHORT).show()
        }

    }

    private fun pickGallery() {
        //profile인 경우에는 gallery 앱
        if (isProfile) {
            // The system picker returns a content URI, which is passed on unchanged.
            pickProfileGalleryForResult.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
        }
        //그외에는 자체 picker를 이용
        else {
            // The in-app picker is limited to a single local image.
            pickImageForResult.launch(
                ImagePicker.Builder(
                    activity
                )
                    .maxCount(1)
                    .pickerType(ImagePickerType.PickerTypeLocal)
                    .setMediaType(ImagePickerMediaType.Image)
                    .setConfirmButtonTextResource(R.string.menu_imagepicker_item_select_ok)
                    .getLaunchIntent()
            )
        }
    }

    //자체 이미지 picker 사용하는 경우의 결과 처리
    private val pickImageForResult = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result ->
            if (result.data != null) {
                // The picker returns a key rather than the URIs; the list is fetched from
                // ActivityHolder under that key.
                val imageAlbumPathKey = result.data!!.getStringExtra("IMAGE_ALBUM_PATH_KEY")
                imageAlbumPathKey?.run {
                    val imageUris = ActivityHolder.getData(this) as? ArrayList<*>
                    // Only the first URI is used; a missing or empty list ends without a callback.
                    if (imageUris != null && imageUris.size > 0) {
                        val imageFile = PostResponse.getFile(imageUris[0] as Uri)
                        imageFile?.let{
                            // 지원하지 않는 확장자에 대한 처리
                            it.checkImageContentType(activity, imageUris[0] as Uri)
                            listener?.onFilePickedResult(it, true)
                        }
                    }
                }
            }
        }
    )

    private val pickProfileGalleryForResult = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                listener?.apply{
                    // result.data?.data may be null, in which case the listener gets a null URI.
                    this.onFilePickedResult(result.data?.data, true)    //Gallery 에서 가져온 것은 도큐멘트 URI를 사용
                }
            }
        })

    //순서> 카메라 촬영 후 CropImage로 이는 순으로 진행되는 것임...
    private val takePhotoForResult = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                currentPhotoPath?.run{
                    //profile 인 경우에는 크롭 화면으로 이동
                    if (isProfile) {
                        // The crop output side is half the shorter screen side, so on a
                        // 1080-pixel-wide screen the result is 540x540.
                        val size = DeviceInfo.instance.minScreenSize / 2
                        cropImageForResult.launch(
                            CropImage.activity(this)
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .setAspectRatio(1, 1)
                                .setRequestedSize(size, size)
                                .getIntent(activity, CropImageActivity::class.java)
                        )
                    } else {
                        // A null File from getFile means no callback is made.
                        val imageFile = PostResponse.getFile(this)
                        imageFile?.let{
                            // 지원하지 않는 확장자에 대한 처리
                            it.checkImageContentType(activity, this)
                            listener?.onFilePickedResult(it, true)
                        }
                    }
                }
            }
        })

    //crop 후 결과.. 카메라 촬영을 통해서만 진행 됨
    private val cropImageForResult = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Reads the crop outcome out of the returned intent and passes on its uri; this
                // path is reached only from the camera in profile mode.
                val cropResult = CropImage.getActivityResult(result.data)
                listener?.onFilePickedResult(cropResult.uri, true)
            }
        }
    )

    private val pickDocumentForResult = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.run {
                    this.data?.run {
                        PostResponse.getFile(this)?.let {
                            // A file name with an unsupported extension shows the failure message
                            // as a toast instead of reaching the listener, and a null file name
                            // reaches neither. Documents report isPhoto as false.
                            it.fileName?.checkNotSupportExtension(
                                failed = {
                                    Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
                                },
                                success = {
                                    listener?.onFilePickedResult(it, false)
                                }
                            )
                        }
                    }
                }

            }
        }
    )
}
