/*
 * Shows a titleless, transparent-backed menu dialog with two buttons and reports which one was
 * tapped to the listener given at construction, as an ApplyDocumentMenu value.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.evvotec.app.hiclass.android.databinding.DialogApplyDocumentMenuBinding

class ApplyDocumentMenuDialog(context: Context, val listener: OnDialogItemClickListener) : Dialog(context) {
    private lateinit var binding : DialogApplyDocumentMenuBinding

    /**
     * Identifies the tapped button: APPLY_DOCUMENT comes from btnApplyDocument and SUBMIT_RESULT
     * from btnSubmitResults.
     */
    enum class ApplyDocumentMenu {
        APPLY_DOCUMENT, SUBMIT_RESULT
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogApplyDocumentMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each handler dismisses first, so the dialog is already closing when the listener runs;
        // cancelling with back or an outside touch never calls the listener.
        binding.btnApplyDocument.setOnClickListener {
            dismiss()
            listener.onDialogItemClicked(ApplyDocumentMenu.APPLY_DOCUMENT)
        }

        binding.btnSubmitResults.setOnClickListener {
            dismiss()
            listener.onDialogItemClicked(ApplyDocumentMenu.SUBMIT_RESULT)
        }
    }

    interface OnDialogItemClickListener {
        fun onDialogItemClicked(menu : ApplyDocumentMenu)
    }
}
