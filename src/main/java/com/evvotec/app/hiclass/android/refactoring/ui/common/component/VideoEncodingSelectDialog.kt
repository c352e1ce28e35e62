/*
 * Lets the user pick client or server video encoding and reports the choice as a Boolean.
 * setChecked preselects a radio button and setOnPositiveListener registers the callback. Both are
 * meant to be called before the dialog is first shown. The dialog cannot be cancelled by back or
 * outside taps, so it closes only through its Yes or No buttons.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.DialogVideoEncodingBinding

/**
 * Dialog for choosing client or server video encoding
 *
 */
class VideoEncodingSelectDialog(
    context: Context
) : AlertDialog(context) {

    private lateinit var binding: DialogVideoEncodingBinding
    private var positiveListener: ((Boolean) -> Unit)? = null
    /**
     * Read only in onCreate, so setChecked after the dialog is created does not move the radio
     * selection.
     */
    private var checkedType = EncodingType.CLIENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogVideoEncodingBinding.inflate(LayoutInflater.from(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(binding.root)
        setCancelable(false)

        binding.radioGroup.check(if (checkedType == EncodingType.CLIENT) R.id.rb_encoding else R.id.rb_server_encoding)
        binding.btnYes.setOnClickListener {
            // Passes true when the client option is checked and false for any other selection.
            positiveListener?.invoke(binding.radioGroup.checkedRadioButtonId == R.id.rb_encoding)
            dismiss()
        }
        // No closes the dialog without calling the positive listener.
        binding.btnNo.setOnClickListener { dismiss() }
    }

    fun setChecked(type: EncodingType) {
        checkedType = type
    }

    fun setOnPositiveListener(listener: (Boolean) -> Unit) {
        positiveListener = listener
    }

    enum class EncodingType {
        CLIENT,
        SERVER
    }
}
