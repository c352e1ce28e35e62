/*
 * Runnable that switches an image view to the failure image, centred without scaling, and hides an
 * optional play icon.
 */
package com.evvotec.app.hiclass.android.ui

import android.view.View
import android.widget.ImageView

import com.evvotec.app.hiclass.android.R

class LoadDefaultThumb(
    val v: ImageView,
    val playIcon: View? = null): Runnable {
    override fun run() {
        v.setImageResource(R.drawable.img_fail_img)
        v.scaleType = ImageView.ScaleType.CENTER
        playIcon?.visibility = View.GONE
    }
}
