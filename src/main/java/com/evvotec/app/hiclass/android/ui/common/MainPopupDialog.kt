/*
 * Builds a dimmed, untitled popup with a transparent background from a PostView, and does all of
 * its setup in the constructor. Tapping the thumbnail runs the post's banner action and closes the
 * popup. The close button first stores currentId through AppMain.prefs when the checkbox is
 * ticked, so the popup can be suppressed later. The checkbox label comes from replayType, and ad
 * ids appear only when prefs enable them.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.DialogMainPopupBinding
import com.evvotec.app.hiclass.android.net.model.PostView
import com.evvotec.app.hiclass.android.ui.load
import com.evvotec.app.hiclass.android.ui.onBannerClicked

class MainPopupDialog(context: Context, data: PostView) : Dialog(context) {
    private val TAG by lazy { "MainPopupDialog" }

    private lateinit var binding: DialogMainPopupBinding

    init {
        // This call must come before setContentView, because Android rejects window features
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setDimAmount(.4f)
        window?.attributes?.windowAnimations = R.style.FadeInOutDialogStyle
        binding = DialogMainPopupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        data.thumbnailPath?.let {
            binding.ivThumb.load(it, false, true)
        }

        // Any other replayType, null included, hides the checkbox, so it stays unchecked and the
        // close button only dismisses.
        when (data.replayType) {
            "NOTTODAY" -> binding.cbTodayNotShow.text = context.getString(R.string.today_not_show)
            "ANYMORE" -> binding.cbTodayNotShow.text = context.getString(R.string.popup_not_show)
            else -> binding.cbTodayNotShow.visibility = View.GONE
        }

        binding.ivThumb.setOnClickListener {
            data.onBannerClicked(context)
            dismiss()
        }
        binding.btnClose.setOnClickListener {
            if (binding.cbTodayNotShow.isChecked) {
                data.currentId?.let {
                    when (data.replayType) {
                        "NOTTODAY", "ANYMORE" -> AppMain.prefs.setMainPopupNotShow(it)
                    }
                }
            }
            dismiss()
        }

        binding.tvAdId.visibility = if (AppMain.prefs.isShowAdId()) View.VISIBLE else View.GONE
        if (binding.tvAdId.visibility == View.VISIBLE) binding.tvAdId.text = " AOS: ${data.adAosId} \n iOS : ${data.adIosId}"
    }
}
