/*
 * Shows a title-less, transparent-backed dialog that asks the user to agree to event terms. It has
 * a link that opens the terms page and a confirm button tied to the agree checkbox. Checking the
 * box is what makes confirming possible, and confirming notifies the optional listener before
 * closing.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.evvotec.app.hiclass.android.databinding.DialogEventTermsAgreeBinding
import com.evvotec.app.hiclass.android.ui.underline
import com.evvotec.app.hiclass.android.ui.clazz.detail.WebviewCommonActivity

class EventTermsAgreeDialog(
    context            : Context
    , termsTitle       : String?
    , termsUrl         : String?
    , listener         : OnConfirmListener? = null
) : Dialog(context) {
    private lateinit var binding : DialogEventTermsAgreeBinding

    interface OnConfirmListener {
        fun onConfirmed()
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogEventTermsAgreeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.cbAgree.text = termsTitle
        binding.btnShow.underline()
        // Opens the terms in a web view screen, passing the URL and the checkbox label (the terms
        // title) as that screen's title.
        binding.btnShow.setOnClickListener {
            Intent(context, WebviewCommonActivity::class.java).also {
                it.putExtra("url", termsUrl)
                it.putExtra("title", binding.cbAgree.text)
                context.startActivity(it)
            }
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnOk.setOnClickListener {
            // The listener runs before dismissal; closing through the close button never calls it.
            listener?.onConfirmed()
            dismiss()
        }

        binding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            binding.btnOk.isEnabled = isChecked
        }
    }
}
