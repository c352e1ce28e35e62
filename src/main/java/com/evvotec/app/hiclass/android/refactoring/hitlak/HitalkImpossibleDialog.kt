/*
 * Reuses the call-impossible dialog layout for talk: it replaces the message with the talk string,
 * puts a chat icon at the start of the time text, shows the given time and closes on confirm.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.DialogHicallImpossibleBinding

class HitalkImpossibleDialog(
    context: Context,
    private val possibleTalkTime: String?,
) : Dialog(context) {
    private val binding: DialogHicallImpossibleBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogHicallImpossibleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tvMessage.text = context.getString(R.string.disable_reservation_talk)
        // Only the left slot gets a drawable; each zero leaves the top, right or bottom slot
        // empty.
        binding.tvCallTime.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_chat_fill,
            0,
            0,
            0
        )
        binding.tvCallTime.text = possibleTalkTime
        binding.btnConfirm.setOnClickListener {
            dismiss()
        }
    }
}
