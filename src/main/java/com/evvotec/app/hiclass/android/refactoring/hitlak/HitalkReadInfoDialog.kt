/*
 * Shows a notice about a chat consultation change that the user cannot cancel, with parts of the
 * message in blue and a settings icon drawn inline in the guide text. The layout is inflated in
 * onCreate, so the binding exists only once the dialog is shown. The close and yes buttons just
 * dismiss the dialog, while the no button first writes to the shared preferences helper that Koin
 * injects.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.DialogHitalkReadInfoBinding
import com.evvotec.app.hiclass.android.refactoring.util.CenterImageSpan
import com.evvotec.app.hiclass.android.utils.SharedPreferencesHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HitalkReadInfoDialog(
    context: Context,
) : AlertDialog(context), KoinComponent {
    private lateinit var binding: DialogHitalkReadInfoBinding
    private val sharedPreferences: SharedPreferencesHelper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogHitalkReadInfoBinding.inflate(LayoutInflater.from(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Pressing back or tapping outside does not close it; only the three buttons do.
        setCancelable(false)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnYes.setOnClickListener {
            dismiss()
        }
        binding.btnNo.setOnClickListener {
            onClickDoNotLookAgain()
        }
        // The message is built as part 1, a space, part 2 in blue, a line break, part 3 in blue,
        // then part 4 with no separator before it.
        binding.tvMessage.text = buildSpannedString {
            append(context.getString(R.string.popup_message_hitalk_consultation_update_1))
            append(" ")
            color(context.getColor(R.color.blue)) {
                append(context.getString(R.string.popup_message_hitalk_consultation_update_2))
            }
            append("\n")
            color(context.getColor(R.color.blue)) {
                append(context.getString(R.string.popup_message_hitalk_consultation_update_3))
            }
            append(context.getString(R.string.popup_message_hitalk_consultation_update_4))
        }
        binding.tvSettingGuide.text = buildSpannedString {
            append(context.getString(R.string.popup_message_hitalk_consultation_update_setting_guide_1))
            inSpans(
                CenterImageSpan(context, R.drawable.btn_alarm_setting_1)
            ) {
                // These placeholder characters carry the image span, which draws the drawable in
                // their place; with no text the span would cover nothing.
                append("image")
            }
            append(" ")
            append(context.getString(R.string.popup_message_hitalk_consultation_update_setting_guide_2))
        }
    }

    private fun onClickDoNotLookAgain() {
        // The dialog does not read this value itself; it only records it and then closes.
        sharedPreferences.hitalkReadInfoCount = 10
        dismiss()
    }

    fun showCheckedLookCount() {
    }

}
