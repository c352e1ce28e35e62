/*
 * Title-less loading dialog with a transparent background; whether it can be dismissed and whether
 * it dims the screen are fixed at construction.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.evvotec.app.hiclass.android.R

class LoadingDialog (
    context             : Context
    , isCancel          : Boolean = true
    , isDimTransparent  : Boolean = false
) : Dialog(context) {

    lateinit var instance: LoadingDialog

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With isDimTransparent, the window dim is removed so the screen behind keeps full
        // brightness.
        if(isDimTransparent) window?.setDimAmount(0f)
        setContentView(R.layout.dialog_loading_translate)

        // isCancel controls back-press cancelling and closing on an outside touch together.
        if (isCancel) {
            this.setCancelable(true)
            this.setCanceledOnTouchOutside(true);
        } else {
            this.setCancelable(false)
            this.setCanceledOnTouchOutside(false);
        }
    }
}
