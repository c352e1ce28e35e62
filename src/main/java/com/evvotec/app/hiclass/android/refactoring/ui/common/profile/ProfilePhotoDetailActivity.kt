/*
 * Shows a user's profile photo full screen and, when the screen is opened for the user's own
 * profile, lets them replace it from the gallery, the camera or a default image. Picking runs
 * through a runtime permission request, then the gallery picker or a camera capture; a camera
 * capture is cropped to a square first. The chosen image is compressed and handed to
 * MyInfoViewModel, whose viewState flow drives the loading dialog, the local MyInfo update and the
 * refreshed image. tempUri carries the camera output location from the capture launch to its
 * callback.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.profile

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityProfilePhotoDetailBinding
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.ext.imagePermissionAsString
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.MyInfoViewModel
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.load
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.DeviceInfo
import com.evvotec.app.hiclass.android.utils.compressor.Compressor
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProfilePhotoDetailActivity : NewBaseActivity<ActivityProfilePhotoDetailBinding>() {

    companion object {

        private const val EXTRA_PHOTO_URL = "extra_photo_url"
        private const val EXTRA_IS_MY = "extra_is_my"
        /**
         * isMy defaults to false, and a null photoUrl is replaced by a fixed default-image
         * address, so EXTRA_PHOTO_URL is never null when built through this method.
         */
        fun create(context: Context, isMy: Boolean = false, photoUrl: String?): Intent {
            return Intent(context, ProfilePhotoDetailActivity::class.java).apply {
                putExtra(EXTRA_IS_MY, isMy)
                putExtra(EXTRA_PHOTO_URL, photoUrl ?: "https://download.app.example/static/images/user_profile_default.png")
            }
        }

    }

    /**
     * Both casts assume the extras were put by create; starting this activity another way without
     * them makes the lazy read throw on first use.
     */
    private val photoUrl: String by lazy { intent.getSerializableExtra(EXTRA_PHOTO_URL) as String }
    private val isMy: Boolean by lazy { intent.getSerializableExtra(EXTRA_IS_MY) as Boolean }

    /**
     * Set just before the camera launches and read in cameraContract's callback; null when no
     * capture is pending or the launch failed.
     */
    private var tempUri: Uri? = null

    override fun getLayoutId(): Int = R.layout.activity_profile_photo_detail

    private val myInfoViewModel: MyInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<MyInfoViewModel>()
    }

    override fun initListener() {
        super.initListener()

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.btnEditProfile.setOnClickListener {
            showPhotoSelectDialog()
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        // The flow is collected in lifecycleScope, so collection stops when the activity is
        // destroyed; None is filtered out so the initial state does not dismiss anything.
        myInfoViewModel.viewState.filter { it != MyInfoViewModel.ViewState.None }
            .onEach {
                when (it) {
                    MyInfoViewModel.ViewState.Loading -> {
                        showLoadingDialog()
                    }
                    is MyInfoViewModel.ViewState.SuccessUpdateProfilePhoto -> {
                        // If createUpdateUserDto returns null, the cached MyInfo is left unchanged
                        // but the image below is still reloaded from the new path.
                        MyInfo.getInstance().createUpdateUserDto()?.apply {
                            userPhoto = it.path
                        }?.let {
                            MyInfo.getInstance().update(it)
                        }

                        binding.ivPhoto.load(it.path, false, true)

                        // Tells the calling screen that the photo changed, so it can refresh its
                        // own copy.
                        this.setResult(Activity.RESULT_OK)

                        dismissLoadingDialog()
                    }
                    is MyInfoViewModel.ViewState.Failed -> {
                        showMessagePopup(getString(R.string.file_upload_failed_message), isCancelable = false)
                        dismissLoadingDialog()
                    }
                    else -> {
                        dismissLoadingDialog()
                    }
                }
            }.launchIn(lifecycleScope)
    }

    override fun initView() {
        super.initView()

        // Only the owner's view can edit, so every picking path below is reachable only when isMy
        // is true.
        binding.btnEditProfile.isVisible = isMy
    }

    override fun afterOnCreate(savedInstanceState: Bundle?) {
        super.afterOnCreate(savedInstanceState)

        binding.ivPhoto.load(photoUrl, false, true)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only crops started by openImageCrop arrive here, which means only camera captures;
        // gallery picks skip cropping.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                val result = CropImage.getActivityResult(data)
                if (result.uri != null) {
                    updateUserPhoto(result.uri)
                }
            }
        }
    }

    // 사진 선택 알럿 ( 앨범, 카메라, 기본이미지 )
    private fun showPhotoSelectDialog() {
        val items: ArrayList<String> = ArrayList()
        items.add(getString(R.string.photo_album))
        items.add(getString(R.string.camera))
        items.add(getString(R.string.default_image))
        // Avoids showing a dialog on an activity that is finishing or already destroyed.
        if (!isFinishing && !isDestroyed) {
            val listDialog = ListDialog(this)
            listDialog.setMessage(getString(R.string.select_photo))
            listDialog.setItems(items)
            val listDialogItemClickListener = object : OnListDialogItemClickListener {
                override fun onItemClick(position: Int) {
                    // Positions follow the order the items were added above, so reordering the
                    // list means reordering these branches too.
                    when (position) {
                        0 -> permissionStorageContract.launch(imagePermissionAsString())
                        1 -> permissionCameraContract.launch(Manifest.permission.CAMERA)
                        2 -> showDialogDefaultImage() //기본이미지
                    }
                }
            }
            listDialog.setItemClickListener(listDialogItemClickListener)
            listDialog.show()
        }
    }

    /**
     * 기본이미지 Dialog
     */
    private fun showDialogDefaultImage() {
        // Uri.EMPTY is passed as a marker that updateUserPhoto turns into the default-image
        // address instead of an upload.
        showMessagePopupTwoButton(
            msg = getString(R.string.popup_message_default_image),
            positiveAction = { updateUserPhoto(Uri.EMPTY) },
        )
    }

    /**
     * Crop image
     */
    private fun openImageCrop(uri: Uri) {
        // The crop is a 1:1 square at half the shorter screen side; for example, a minScreenSize
        // of 1080 requests a 540 by 540 output.
        val screenWidthSize = DeviceInfo.instance.minScreenSize / 2
        CropImage.activity(uri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setAspectRatio(1, 1)
            .setRequestedSize(screenWidthSize, screenWidthSize)
            .start(this)
    }

    //갤러리 이동
    private fun openGallery() {
        try {
            // The picked image comes back through getImageContract and goes straight to
            // updateUserPhoto.
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            getImageContract.launch(intent)
        } catch (anfe: ActivityNotFoundException) {
            Toast.makeText(this, "연결할수 있는 앱이 없습니다.", Toast.LENGTH_SHORT).show()
        }
    }

    //카메를 실행하여 사진을 찍는다
    private fun openCamera() {
        // makeCameraOutputFile returns Uri.EMPTY when the file could not be created, which is
        // handled here as an unusable image.
        val tempPhotoUrl = makeCameraOutputFile()
        if (tempPhotoUrl == Uri.EMPTY) {
            tempUri = null
            showMessagePopup(getString(R.string.error_image_cannot_used), isCancelable = false)
        } else {
            try {
                // Assigned before launching because the TakePicture callback only receives a
                // success flag, not the Uri.
                tempUri = tempPhotoUrl
                cameraContract.launch(tempPhotoUrl)
            } catch (anfe: ActivityNotFoundException) {
                Toast.makeText(this, "연결할수 있는 앱이 없습니다.", Toast.LENGTH_SHORT).show()
                tempUri = null
            }
        }
    }

    private fun makeCameraOutputFile(): Uri {
        val newFile: File
        try {
            // The app-specific pictures folder, where the empty target file for the camera is
            // created.
            val imgFileDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
            newFile = createImageFile(imgFileDir)
        } catch (e: IOException) {
            e.printStackTrace()
            return Uri.EMPTY
        }
        // The authority must match a FileProvider declared for the app, otherwise getUriForFile
        // throws instead of returning a content Uri.
        return FileProvider.getUriForFile(this, "com.evvotec.app.hiclass.android.fileprovider", newFile)
    }

    private fun createImageFile(dir: String): File {
        // Names look like "JPEG_" plus the timestamp and an underscore, and createTempFile adds a
        // unique suffix and ".jpg", so two captures in the same second do not collide.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = File(dir)
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    private fun updateUserPhoto(uri: Uri) {
        // Uri.EMPTY is only produced by showDialogDefaultImage; no file is compressed or uploaded
        // on this branch.
        if (uri == Uri.EMPTY) {
            // Uri.EMPTY 는 기본 이미지 선택을 의미한다
            myInfoViewModel.updateUserPhoto("https://download.app.example/static/images/user_profile_default.png")
        } else {
            val file = compressorFile(uri)
            if (file == null) {
                showMessagePopup(getString(R.string.error_image_cannot_used), isCancelable = false)
            } else {
                val path = file.path
                val extension = CommonUtils.getLastIndexString(file.name, ".")
                // Uploads the compressed copy; the success state later delivers the stored path
                // used for MyInfo and the image.
                myInfoViewModel.uploadFile(path, extension)
            }
        }
    }

    /**
     * compress image
     *
     */
    private fun compressorFile(uri: Uri): File? {
        // First compresses directly from the content Uri; if that throws, it retries from a file
        // path resolved for the Uri, and returns null if no path can be found.
        return try {
            Compressor.compress(this, uri)
        } catch (e: Exception) {
            e.printStackTrace()

            //예외처리 작업
            val pathString = CommonUtils.getUriToPath(this, uri)
            var resultFile: File? = null

            //패스가 없으면 URI 자체에서 가져와본다.
            val newPathString = if (pathString.isEmpty()) uri.path ?: "" else pathString

            if (newPathString.isNotEmpty()) {
                resultFile = Compressor.compress(this, File(newPathString))
            }

            resultFile
        }
    }

    /**
     * The contracts are registered as property initializers, so they exist before the activity
     * starts, as the Activity Result API requires.
     */
    private val permissionCameraContract = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            openCamera()
        } else {
            showMessagePopup(getString(R.string.permission_denied_camera), isCancelable = false)
        }
    }

    private val permissionStorageContract = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            openGallery()
        } else {
            showMessagePopup(getString(R.string.permission_denied_gallery), isCancelable = false)
        }
    }

    private val getImageContract = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only a result carrying a data Uri proceeds; a cancelled pick usually returns no data, so
        // nothing happens.
        it.data?.let { intent ->
            intent.data?.let { uri ->
                updateUserPhoto(uri)
            }
        }
    }

    private val cameraContract = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            // The crop result returns through onActivityResult, which then calls updateUserPhoto
            // with the cropped Uri.
            tempUri?.let { openImageCrop(it) }
        }
    }

}
