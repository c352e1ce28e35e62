/*
 * Lets the user give an approval signature, either drawn on the signature view or picked from the
 * local gallery, and uploads it as a file. It then registers the returned link through
 * UserViewModel. The apply button calls uploadSignature, which uses a picked image URI held in the
 * view model before the drawn bitmap. Either path compresses the file, shows a 0/1 then 1/1
 * progress dialog, awaits the upload and passes the file's original href to uploadApprovalSign.
 * The activity finishes with RESULT_OK when approvalSignUploadComplete emits. The view model's
 * loading and error LiveData drive an overlay and a popup.
 */
package com.evvotec.app.hiclass.android.ui.settings

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityApprovalSignatureBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.ImagePicker
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerMediaType
import com.evvotec.app.hiclass.android.extlib.imagepicker.data.ImagePickerType
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.refactoring.ext.readWritePermission
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.ui.common.HorizontalProgressDialog
import com.evvotec.app.hiclass.android.ui.common.signature.SignatureWrapperView
import com.evvotec.app.hiclass.android.ui.login.UserViewModel
import com.evvotec.app.hiclass.android.ui.toSignatureFile
import com.evvotec.app.hiclass.android.utils.ActivityHolder
import com.evvotec.app.hiclass.android.utils.PermissionHelper2
import com.evvotec.app.hiclass.android.utils.compressor.Compressor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * the system needs to create the activity.
 */
class ApprovalSignatureActivity(@LayoutRes private val layoutId: Int = R.layout.activity_approval_signature) :
    NewBaseActivity<ActivityApprovalSignatureBinding>(),
    SignatureWrapperView.OnPickImageClickListener {

    companion object {
        /**
         * The same code is checked in onActivityResult to recognise the picker's result.
         */
        private const val REQUEST_CODE_IMAGE = 5030
        fun createIntent(context: Context) = Intent(context, ApprovalSignatureActivity::class.java)
    }

    override fun getLayoutId(): Int {
        return layoutId
    }
    /**
     * Each read gives the main dispatcher only, so a coroutine launched with it keeps
     * lifecycleScope's own job as its parent.
     */
    private val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Created on first access, which happens in initView, and scoped to this activity through
     * ViewModelProvider.
     */
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    override fun initView() {
        with(binding) {
            ivClose.setOnClickListener {
                finish()
            }
            // Picker taps on the signature view come back to onShowImagePicker through this
            // listener.
            signature.setOnPickImageClickListener(this@ApprovalSignatureActivity)
            signature.setViewModel(userViewModel)
        }
    }

    override fun initViewModel() {
        with(userViewModel) {
            isLoading.observe(this@ApprovalSignatureActivity) { isLoading ->
                showLoadDialog(isLoading)
            }

            // The emitted value is ignored, so any emission ends the screen with RESULT_OK.
            approvalSignUploadComplete.observe(this@ApprovalSignatureActivity) { result ->
                setResult(RESULT_OK)
                finish()
            }
            errorMessage.observe(this@ApprovalSignatureActivity) { message ->
                showMessagePopup(message)
            }
        }
    }

    override fun initListener() {
        with(binding) {
            signature.setApplyButton(btnApply)
            btnApply.setOnClickListener {
                uploadSignature()
            }
        }
    }

    override fun afterOnCreate() {
        binding.signature.redraw()
    }

    /**
     * Bitmap path, used when no picked URI is set: the drawing is written to a signature file and
     * wrapped for upload.
     */
    private fun fetchUserSignatureUpdate(signatureBitmap: Bitmap) = lifecycleScope.launch(coroutineContext) {
        showFileUploadDialog(0, 1)
        val imageFile = signatureBitmap.toSignatureFile().path
        val fileObject = PostResponse.getFile(imageFile) ?: return@launch

        // A thrown compression error is swallowed, so the upload goes ahead with the uncompressed
        // file.
        try {
            val compressedImage = Compressor.compress(this@ApprovalSignatureActivity, java.io.File(fileObject.localPath.toString()))
            fileObject.localPath = compressedImage?.path
        } catch (e: Exception) {
        }
        // Progress moves to 1/1, which is 100 percent, just before the upload is awaited.
        showFileUploadDialog(1, 1)
        val response = userViewModel.uploadFileAwait(fileObject)
        dismissFileUploadDialog()
        // The href of the original link is the value registered; a null response or a missing link
        // shows the generic error instead.
        val href = response?._links?.original?.href?.toString()
        if (href == null) {
            showMessagePopup(getString(R.string.error_mvp_setting))
            return@launch
        }
        // Completion of this call is observed in initViewModel, which finishes the activity.
        userViewModel.uploadApprovalSign(href)
    }

    /**
     * URI path for a gallery image: the exception handler dismisses the dialog and shows the error
     * for any uncaught throwable in this block.
     */
    private fun fetchUserSignatureUpdate(signatureUri: Uri) = lifecycleScope.launch(
        coroutineContext +
            CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
                dismissFileUploadDialog()
                showMessagePopup(getString(R.string.error_mvp_setting))
            }
    ) {
        showFileUploadDialog(0, 1)
        val fileObject = PostResponse.getFile(signatureUri)
        if (fileObject == null) {
            dismissFileUploadDialog()
            showMessagePopup(getString(R.string.error_mvp_setting))
            return@launch
        }
        // Unlike the bitmap path, a compression failure here, or a null localUri, goes to the
        // exception handler.
        fileObject.localPath = Compressor.compress(this@ApprovalSignatureActivity, fileObject.localUri!!).path
        showFileUploadDialog(1, 1)
        val response = userViewModel.uploadFileAwait(fileObject)
        dismissFileUploadDialog()
        val href = response?._links?.original?.href?.toString()
        if (href == null) {
            showMessagePopup(getString(R.string.error_mvp_setting))
            return@launch
        }
        userViewModel.uploadApprovalSign(href)
    }

    /**
     * Built at construction and reused for every permission check on this screen.
     */
    private var permissionHelper: PermissionHelper2.Builder = PermissionHelper2.with(this)
    private fun uploadSignature() {
        // A picked image takes priority, so the drawing is ignored once the user has chosen a
        // gallery image.
        val localUri = userViewModel.userSignLocalUri.value
        if (localUri != null) {
            fetchUserSignatureUpdate(localUri)
        } else {
            // Without a drawn bitmap, the tap does nothing.
            val signatureBitmap = binding.signature.getSignatureBitmap() ?: return
            // The bitmap must be written to a file, so storage permission is requested first; if
            // it is denied, the upload stops with no message.
            permissionHelper.check(readWritePermission()) { success ->
                if (success) {
                    fetchUserSignatureUpdate(signatureBitmap)
                }
            }
        }
    }

    /**
     * A single dialog is reused across both progress steps and is set to null on dismiss, so the
     * next upload builds a new one.
     */
    private var fileUploadDialog: HorizontalProgressDialog? = null

    private fun showFileUploadDialog(current: Int, total: Int) {
        // Avoids dividing by zero in the percentage below.
        if (total == 0) return

        if (fileUploadDialog == null) {
            fileUploadDialog = HorizontalProgressDialog(this).apply {
                setMessage(resources.getString(R.string.text_downloading))
            }
        }
        fileUploadDialog?.run {
            setProgressMessage("$current / $total")
            // Integer percentage, for example 0 * 100 / 1 = 0 and 1 * 100 / 1 = 100.
            progress = current * 100 / total
            if (!isShowing) show()
        }
    }

    private fun dismissFileUploadDialog() {
        fileUploadDialog?.run {
            // Dismissing only while the activity is alive avoids touching a window that is going
            // away; the reference is cleared either way.
            if (isShowing && !this@ApprovalSignatureActivity.isDestroyed && !this@ApprovalSignatureActivity.isFinishing) {
                dismiss()
            }
            fileUploadDialog = null
        }
    }

    private fun showLoadDialog(isShowing: Boolean? = true) {
        // A null value hides the overlay, the same as false.
        binding.layoutLoading.loading.visibility = if (isShowing == true) View.VISIBLE else View.GONE
    }

    override fun onShowImagePicker() {
        // Limits the picker to one local image; its result returns under REQUEST_CODE_IMAGE.
        ImagePicker.Builder(this)
            .maxCount(1)
            .pickerType(ImagePickerType.PickerTypeLocal)
            .requestCode(REQUEST_CODE_IMAGE)
            .setMediaType(ImagePickerMediaType.Image)
            .start()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            REQUEST_CODE_IMAGE -> {
                // The result carries only a key into ActivityHolder. The first URI found under
                // that key is stored in the view model, so the next apply uploads it.
                data?.getStringExtra("IMAGE_ALBUM_PATH_KEY")?.let { key ->
                    ActivityHolder.getData(key)?.let { imageUris ->
                        (imageUris as? ArrayList<Uri>?)?.firstOrNull()?.let { uri ->
                            userViewModel.setUserSignLocalUri(uri)
                        }
                    }
                }
            }
        }
    }
}
