/*
 * Inflates a subclass's data-binding layout in onCreateView and runs setup hooks once the view
 * exists. It also manages a single one-button message popup and a loading dialog. The binding is
 * assigned in onCreateView, and initView, initViewModel, initListener and afterViewCreated run in
 * onViewCreated. The msgPopup field remembers the last popup, and loadingDialogCreated records
 * whether the lazy loading dialog has been built.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.ui.common.LoadingDialog
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog

abstract class NewBaseFragment<BINDING : ViewDataBinding> : Fragment() {

    lateinit var binding: BINDING
        protected set
    @JvmName("getBindingFn") fun getBinding() = binding

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Lets showMessagePopup skip a new popup while one is showing, and gives dismissMessagePopup a
     * handle to close it.
     */
    var msgPopup: OneButtonDialog? = null

    protected val baseLoadingDialog: LoadingDialog by lazy {
        // The flag is set inside the initializer, so it becomes true only once the dialog is
        // actually being built.
        loadingDialogCreated = true
        // requireContext throws when the fragment is detached, which is why showLoadingDialog
        // checks isAdded first.
        LoadingDialog(requireContext(), false)
    }

    private var loadingDialogCreated = false

    open fun beforeSetContentView() {}

    open fun initView() {}

    open fun initViewModel() {}

    open fun initListener() {}

    open fun afterViewCreated() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        beforeSetContentView()
        // attachToParent is false because the Fragment attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        initListener()
        afterViewCreated()
    }


    /**
     * Hiển thị popup 1 button
     */
    fun showMessagePopup(msg: String, runAction: Runnable? = null, runDismiss: Runnable? = null) {
        // A second call while a popup is visible is ignored, so its message is never shown.
        if (msgPopup?.isShowing() == true) {
            return
        }

        // With no context, nothing is shown and msgPopup keeps its previous value.
        context?.let {
            msgPopup = OneButtonDialog(it).apply {
                setMessage(msg)
                setButtonText(getString(R.string.confirm))
                // Inside apply, dismiss refers to the popup itself, so the default action closes
                // it.
                setAction(runAction ?: Runnable { dismiss() })
                if (runDismiss != null) {
                    setOnDismissListener {
                        runDismiss.run()
                    }
                }
            }

            msgPopup?.show()
        }
    }

    fun dismissMessagePopup() {
        if (msgPopup?.isShowing() == true) {
            msgPopup?.dismiss()
        }
    }

    protected fun showLoadingDialog() {
        if (!isAdded) {
            return
        }
        baseLoadingDialog.show()
    }

    protected fun dismissLoadingDialog() {
        // Reading isShowing would build the dialog on first use, so skip it until it exists.
        if (!loadingDialogCreated) {
            return
        }
        if (baseLoadingDialog.isShowing) {
            baseLoadingDialog.dismiss()
        }
    }

    /**
     * Lets callers check the binding before touching it, since it is unset until onCreateView
     * runs.
     */
    fun isBindingInitialized(): Boolean = ::binding.isInitialized

}
