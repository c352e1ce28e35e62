/*
 * Non-cancellable dialog with a horizontal progress bar, a message, indicator text and an optional
 * cancel button. Each property setter pushes its value into the bound view at once. The cancel
 * button only forwards to onClickCancelListener and does not dismiss the dialog.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.Window
import com.evvotec.app.hiclass.android.databinding.DialogProgressBinding

class HorizontalProgressDialog(
    context: Context
) : Dialog(context) {
    private var binding : DialogProgressBinding
    var message: String = ""
        set(value) {
            field = value
            binding.tvMessage.text = value
        }
    var progressMessage: String = ""
        set(value) {
            field = value
            binding.tvIndicator.text = value
        }
    var progress: Int = 0
        set(value) {
            field = value
            // On API 24 and later the bar animates to the new value; older versions set it
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.clpbDialogLoading.setProgress(value, true)
            } else {
                binding.clpbDialogLoading.progress = value
            }
        }
    var showCancelButton: Boolean = false
        set(value) {
            field = value
            // The divider and the button are always shown or hidden together.
            binding.divider.visibility = if(value) View.VISIBLE else View.GONE
            binding.btnCancel.visibility = if(value) View.VISIBLE else View.GONE
        }
    var onClickCancelListener: (() -> Unit)? = null

    /**
     * These functions need distinct JVM names because each would otherwise clash with the
     * generated property setter of the same signature.
     */
    @JvmName("setMessageFn") fun setMessage(v: String) { message = v }
    @JvmName("setProgressMessageFn") fun setProgressMessage(v: String) { progressMessage = v }
    @JvmName("setProgressFn") fun setProgress(v: Int) { progress = v }
    @JvmName("setShowCancelButtonFn") fun setShowCancelButton(v: Boolean) { showCancelButton = v }
    @JvmName("setOnClickCancelListenerFn") fun setOnClickCancelListener(v: (() -> Unit)?) { onClickCancelListener = v }
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back presses and outside touches cannot close the dialog, so the caller or the cancel
        // listener must dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.btnCancel.setOnClickListener {
            onClickCancelListener?.invoke()
        }
    }

}
