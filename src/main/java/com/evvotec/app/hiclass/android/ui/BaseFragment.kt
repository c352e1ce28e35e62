/*
 * Base fragment that draws a full-screen loading overlay into a container passed by the caller,
 * and shows at most one non-cancelable message popup at a time. The overlay is found again by its
 * tag, so show and hide must get the same container. A child tagged either viewTag or
 * hicallViewTag counts as an existing overlay. Subclasses must implement onSelected.
 */
package com.evvotec.app.hiclass.android.ui

import android.view.View
import android.view.ViewGroup

import androidx.core.view.children
import androidx.fragment.app.Fragment

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.ui.common.LoadingDialog
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog

abstract class BaseFragment : Fragment() {
    private val TAG: String by lazy { "BaseFragment" }
    val viewTag: String ="loading"
    val hicallViewTag: String = "hicall_loading"
    var loadingDialog: LoadingDialog? = null
    var msgPopup: OneButtonDialog? = null

    /**
     * Adds nothing if the container already holds a tagged overlay or if activity is null. A null
     * container still inflates a view, but that view is never added.
     */
    fun showLoadDialog(containerView: ViewGroup?) {
        hasLoadDialog(containerView)?: activity?.run{
            val v = View.inflate(this, R.layout.layout_loading_translate, null)
            v.tag = viewTag
            v.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            containerView?.addView(v)
        }

    }

    /**
     * Scans direct children only and returns the first one carrying either tag.
     */
    private fun hasLoadDialog(containerView: ViewGroup?): View? {
        containerView?.children?.let {
            it.forEach {
                if (it.tag == viewTag) return it
                if (it.tag == hicallViewTag) return it
            }
        }
        return null
    }

    /**
     * Removes at most one overlay per call.
     */
    open fun hideLoadDialog(containerView: ViewGroup?) {
        hasLoadDialog(containerView)?.let { containerView?.removeView(it) }
    }

    /**
     * Ignored while the previous popup is still showing. Unlike the activity version, runDismiss
     * runs directly in the dismiss listener without being posted to the UI thread.
     */
    fun showMessagePopup(msg: String, runAction: Runnable? = null, runDismiss: Runnable? = null) {
        msgPopup?.let {
            if (it.isShowing) return
        }
        context?.let {
            val dialog = OneButtonDialog(it)
            dialog.setMessage(msg)
            dialog.setCancelable(false)
            dialog.setButtonText(getString(R.string.confirm))
            dialog.setAction(runAction ?: Runnable { dialog.dismiss() })
            runDismiss?.let { run ->
                dialog.setOnDismissListener {
                    run.run()
                }
            }
            msgPopup = dialog
            msgPopup?.show()
        }
    }

    abstract fun onSelected(isSelect: Boolean)

}
