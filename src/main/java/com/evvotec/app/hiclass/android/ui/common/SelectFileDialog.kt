/*
 * An untitled progress dialog that the user cannot cancel, apart from its cancel button. Callers
 * push progress either as a raw value or as a current/total pair, and the pair also updates the
 * indicator text. The cancel button runs onCancelListener first and then dismisses the dialog.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Window
import com.evvotec.app.hiclass.android.databinding.DialogSelectFileBinding

/**
 * 파일 선택할 때 프로그레스 보여주는 dialog
 */
class SelectFileDialog(context: Context) : Dialog(context) {
    var onCancelListener: (() -> Unit)? = null

    private lateinit var binding: DialogSelectFileBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogSelectFileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back presses and outside touches are ignored, so btnCancel is the only way for the user
        // to close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.btnCancel.setOnClickListener {
            onCancelListener?.invoke()
            dismiss()
        }
    }

    fun setProgress(progress: Int) {
        // The animated overload of setProgress exists only from API 24 onward. Older versions set
        // the value without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            binding.clpbDialogLoading.setProgress(progress, true)
        else
            binding.clpbDialogLoading.setProgress(progress)
    }

    fun setIndicatorText(text: String) {
        binding.tvIndicator.text = text
    }

    /**
     * Shows current of total as the percentage and as "current / total"; for example 40 of 50
     * gives 80.
     */
    fun setProgress(current: Int, total: Int) {
        // Multiplying before dividing keeps integer precision, so 1 of 3 gives 33. A total of 0
        // throws ArithmeticException.
        setProgress(current * 100 / total)
        setIndicatorText("$current / $total")
    }
}
