/*
 * Sets up a subclass's data-binding layout in onCreate and runs its setup hooks in a fixed order.
 * It also offers one- and two-button message popups and a shared loading dialog. onCreate sets the
 * binding from getLayoutId, then calls initView, initViewModel and initListener, then both
 * afterOnCreate overloads. Dialogs are only shown while the activity is neither finishing nor
 * destroyed.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.base

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.ui.common.LoadingDialog
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog

abstract class NewBaseActivity<BINDING : ViewDataBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BINDING
        protected set
    /**
     * The JvmName gives this function a different JVM name from the property getter, which would
     * otherwise have the same signature.
     */
    @JvmName("getBindingFn") fun getBinding() = binding

    protected val baseLoadingDialog: LoadingDialog by lazy { LoadingDialog(this, false) }

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun beforeSetContentView() {}

    open fun initView() {}
    open fun initViewModel() {}
    open fun initListener() {}
    open fun afterOnCreate() {}
    open fun afterOnCreate(savedInstanceState: Bundle? = null) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so no content view or restored fragment state exists yet.
        beforeSetContentView()
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, getLayoutId())

        initView()
        initViewModel()
        initListener()

        // Both overloads are called in turn, so a subclass can override either one, or both, and
        // each runs once.
        afterOnCreate()
        afterOnCreate(savedInstanceState)
    }

    fun showMessagePopupTwoButton(
        msg: String,
        positiveText: String? = getString(R.string.confirm),
        negativeText: String? = getString(R.string.cancel),
        positiveAction: Runnable? = null,
        negativeAction: Runnable? = null,
        isCancelable: Boolean = true
    ) {
        val popup = TwoButtonDialog(this)
        popup.setMessage(msg)
        // An explicit null falls back to the same label as the default, so callers can pass null
        // to keep it.
        popup.setPositiveButtonText(positiveText ?: getString(R.string.confirm))
        popup.setNegativeButtonText(negativeText ?: getString(R.string.cancel))

        popup.setPositiveButtonAction(positiveAction)
        popup.setNegativeButtonAction(negativeAction)
        // The popup is built either way, but it is not shown on an activity that is finishing or
        // destroyed.
        if (!isFinishing && !isDestroyed) {
            popup.setCancelable(isCancelable)
            popup.show()
        }
    }

    /**
     * Hiện popup 1 button
     */
    fun showMessagePopup(
        msg: String,
        buttonText: String? = getString(R.string.confirm),
        runAction: Runnable? = null,
        runDismiss: Runnable? = null,
        isCancelable: Boolean = true
    ): Dialog {

        val popup = OneButtonDialog(this)
        popup.setMessage(msg)
        popup.setButtonText(buttonText ?: getString(R.string.confirm))

        // With no action given, the button just closes the popup.
        popup.setAction(runAction ?: Runnable { popup.dismiss() })
        if (runDismiss != null) {
            popup.setOnDismissListener { dialogInterface ->
                runOnUiThread { runDismiss.run() } // Run on UI thread
            }
        }
        if (!isFinishing && !isDestroyed) {
            popup.setCancelable(isCancelable)
            popup.show()
        }
        // The popup is returned even when it was not shown, so callers can still dismiss it.
        return popup
    }

    fun showLoadingDialog() {
        if (!isFinishing && !isDestroyed) {
            baseLoadingDialog.show()
        }
    }

    fun dismissLoadingDialog() {
        // Reading isShowing creates the lazy dialog on first access, even if it was never shown.
        if (baseLoadingDialog.isShowing) {
            baseLoadingDialog.dismiss()
        }
    }
}
