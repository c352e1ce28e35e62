/*
 * Shows a titleless dialog with a message and a single button. It is set up through properties
 * that write directly to the inflated views, so they are set after the constructor has run.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.view.Window
import com.evvotec.app.hiclass.android.databinding.DialogOneButtonBinding

class OneButtonDialog(context: Context) : Dialog(context) {
    private lateinit var binding: DialogOneButtonBinding

    /**
     * Pressing the button runs the action, if there is one, and then always dismisses the dialog.
     * Until this is set, the button has no listener from this class.
     */
    var action: Runnable? = null
        set(value) {
            field = value
            binding.btnOk.setOnClickListener {
                value?.run()
                dismiss()
            }
        }

    var message: String = ""
        set(value) {
            field = value
            binding.tvMessage.text = value
        }

    /**
     * Shares the message view with message, so whichever of the two was set last is shown. Use
     * this one for styled text.
     */
    var messageSpanned: Spanned = SpannableString("")
        set(value) {
            field = value
            binding.tvMessage.text = value
        }

    var buttonText: String = ""
        set(value) {
            field = value
            binding.btnOk.text = value
        }

    @JvmName("setActionFn") fun setAction(v: Runnable?) { action = v }
    @JvmName("setMessageFn") fun setMessage(v: String) { message = v }
    @JvmName("setMessageSpannedFn") fun setMessageSpanned(v: Spanned) { messageSpanned = v }
    @JvmName("setButtonTextFn") fun setButtonText(v: String) { buttonText = v }
    init {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogOneButtonBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
