/*
 * Turns a drawn signature into the user's stored signature image. Tapping apply leads to
 * uploadSignature, which checks read/write permission. fetchUserSignatureUpdate then writes the
 * bitmap to a file, tries to compress it and uploads it, with a 0/1 then 1/1 progress dialog. It
 * passes the returned original link to UserViewModel.uploadUserSign. The outcome comes back
 * through userSignImageUploadComplete: success sets RESULT_OK and finishes, and failure shows an
 * error popup. Coroutines run on the main dispatcher under a SupervisorJob that onDestroy cancels.
 */
package com.evvotec.app.hiclass.android.ui.settings

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivitySignatureBinding
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.net.model.UserUpdateDto
import com.evvotec.app.hiclass.android.refactoring.ext.readWritePermission
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.common.HorizontalProgressDialog
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.login.UserViewModel
import com.evvotec.app.hiclass.android.ui.toSignatureFile
import com.evvotec.app.hiclass.android.utils.PermissionHelper2
import com.evvotec.app.hiclass.android.utils.compressor.Compressor
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SignatureActivity : BaseActivity(), CoroutineScope {

    /**
     * Renames the property getter on the JVM so it does not clash with the overridden
     * getToolbarView() method of the same signature.
     */
    @get:JvmName("lazyToolbarView")
    private val toolbarView: Toolbar by lazy { binding.toolbar.toolbar }
    override fun getToolbarView(): Toolbar = toolbarView
    @get:JvmName("lazyToolbarTitleView")
    private val toolbarTitleView: TextView by lazy { binding.toolbar.toolbarTitle }
    override fun getToolbarTitleView(): TextView = toolbarTitleView

    /**
     * As a SupervisorJob, a failing child coroutine does not cancel its siblings. Cancelling it in
     * onDestroy stops any upload still running.
     */
    private val job = SupervisorJob()
    /**
     * Main dispatcher, so the dialog and view calls in launched coroutines run on the UI thread.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    private val permissionHelper = PermissionHelper2.with(this)
    private lateinit var binding: ActivitySignatureBinding

    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }
    private var fileUploadDialog: HorizontalProgressDialog? = null

    private var updateUserDto: UserUpdateDto? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_signature)
        initToolbar(R.string.title_signature, isBackButton = true)

        initViewModel()
        initListener()

        binding.signature.redraw()
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    private fun initListener() {
        binding.signature.setApplyButton(binding.btnApply)
        binding.btnApply.setOnClickListener {
            uploadSignature()
        }
    }

    private fun initViewModel() {
        userViewModel.mbSuccess.observe(this, Observer {
            if(it)
                updateUserDto?.let {
                    MyInfo.getInstance().update(updateUserDto!!)
                    finish()
                }
            })

        // The view model's loading flag drives the shared load dialog shown during uploadUserSign.
        userViewModel.isLoading().observe(this, Observer {
            if (it)
                showLoadDialog()
            else
                dismissLoadDialog()
        })

        // false means the signature registration failed; true ends the screen with RESULT_OK.
        userViewModel.userSignImageUploadComplete.observe(this, androidx.lifecycle.Observer {
            if (!it)
                showMsgPopup()
            else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    private fun showMsgPopup() {
        OneButtonDialog(this).apply {
            setMessage(getString(R.string.error_network_unknown))
            setButtonText(getString(R.string.confirm))
            setAction {

            }
        }.show()
    }

    private fun fetchUserSignatureUpdate(signatureBitmap: Bitmap){
        launch(coroutineContext) {

            showFileUploadDialog(0, 1)

            val tempUserImageFile = signatureBitmap.toSignatureFile()

            // When getFile yields null, no upload is attempted.
            PostResponse.getFile(tempUserImageFile.path)?.let {
                // Any compression exception is swallowed, so the upload still proceeds with
                // whatever paths the PostResponse already holds.
                try {
                    val compressedFile = Compressor.compress(this@SignatureActivity, File(it.localPath.toString()))
                    it.fileOriginalPath = compressedFile?.path
                } catch (e: Exception) {
                }

                showFileUploadDialog(1, 1)
                val responseBody = userViewModel.uploadFileAwait(it)
                dismissFileUploadDialog()

                // Only the original link is used. A null response or a missing link means
                // uploadUserSign is never called.
                responseBody?._links?.original?.href?.toString()?.let {
                    userViewModel.uploadUserSign(it)
                }
            }
        }

    }

    private fun uploadSignature() {
        // A null bitmap means nothing is uploaded, and the upload starts only if the permission
        // request is granted.
        binding.signature.getSignatureBitmap()?.let {signatureBitmap ->
            permissionHelper.check(readWritePermission()) { granted ->
                if (granted)
                    fetchUserSignatureUpdate(signatureBitmap)
            }
        }
    }

    private fun showFileUploadDialog(index: Int, total: Int) {
        // Guards the percentage division below. For example, index 0 and total 1 give "0 / 1" and
        // 0 percent, while 1 and 1 give 100 percent.
        if (total == 0)
            return

        // The dialog is created once and reused until dismissFileUploadDialog clears it.
        if (fileUploadDialog == null) {
            fileUploadDialog = HorizontalProgressDialog(this)
            fileUploadDialog?.setMessage(resources.getString(R.string.text_downloading))
        }

        fileUploadDialog?.let {
            it.setProgressMessage("$index / $total")
            it.setProgress(index * 100 / total)

            if (!it.isShowing)
                it.show()
        }
    }

    private fun dismissFileUploadDialog() {
        fileUploadDialog?.let {
            // Skips dismiss on a destroyed or finishing activity, but the reference is cleared
            // either way so the next show builds a fresh dialog.
            if (it.isShowing && !this@SignatureActivity.isDestroyed && !this@SignatureActivity.isFinishing)
                it.dismiss()
            fileUploadDialog = null
        }
    }
}
