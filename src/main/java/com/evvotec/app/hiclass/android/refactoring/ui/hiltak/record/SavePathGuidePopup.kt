/*
 * Shows a guide layout as a popup anchored to a view. Both showAsDropDown overrides set
 * wrap-content size and make the popup focusable and dismissible by an outside touch before
 * showing it, so either call gives the same behavior.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.evvotec.app.hiclass.android.R

class SavePathGuidePopup(val context: Context) : PopupWindow() {
    init {
        // Inflated without a parent, so the popup's size comes from showAsDropDown rather than the
        // layout root.
        val view = LayoutInflater.from(context).inflate(R.layout.popup_save_path_guide, null)
        contentView = view
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        height = WindowManager.LayoutParams.WRAP_CONTENT
        width = WindowManager.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }

    override fun showAsDropDown(anchor: View) {
        height = WindowManager.LayoutParams.WRAP_CONTENT
        width = WindowManager.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        super.showAsDropDown(anchor)
    }
}
