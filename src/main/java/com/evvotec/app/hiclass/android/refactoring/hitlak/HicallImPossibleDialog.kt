/*
 * Shows a dialog with no title and the time a call is possible, taken from the given user time or
 * else from the subscription's user, and closes on the confirm button.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.evvotec.app.hiclass.android.databinding.DialogHicallImpossibleBinding
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.net.model.clazz.possibleCallTime
import com.evvotec.app.hiclass.android.ui.chat.room.UserTimeModel

class HicallImPossibleDialog(
    context: Context,
    val clazzSubscribesDTO: ClazzSubscribesDTO? = null,
    val userTime: UserTimeModel? = null,
) : Dialog(context) {
    private val binding: DialogHicallImpossibleBinding

    init {
        // This must run before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogHicallImpossibleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // If both sources are null, the text is set to null and the view shows nothing.
        binding.tvCallTime.text = userTime?.possibleCallTime()
            ?: clazzSubscribesDTO?.user?.possibleCallTime()
        binding.btnConfirm.setOnClickListener {
            dismiss()
        }
    }
}
