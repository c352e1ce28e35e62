package com.evvotec.app.hiclass.android.ui.clazz.applies

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus

/**
 * Binding adapter for submitResult; a null status gives the view null text.
 */
@BindingAdapter("submitResult")
fun setSubmitResult(view: AppCompatTextView, status: ClassApplyStatus?) {
    view.run {
        text = status?.title

        // Only these three statuses restyle the view; null and any other status leave the
        // background and text color as they were.
        when (status) {
            ClassApplyStatus.UNIDENTIFIED -> {
                setBackgroundResource(R.drawable.bg_rounded_unidentified)
                setTextColor(ContextCompat.getColor(context, R.color.color_unidentified))
            }
            ClassApplyStatus.COMPLETE -> {
                setBackgroundResource(R.drawable.bg_rounded_confirm)
                setTextColor(ContextCompat.getColor(context, R.color.color_complete))
            }
            ClassApplyStatus.REJECT -> {
                setBackgroundResource(R.drawable.bg_rounded_reject)
                setTextColor(ContextCompat.getColor(context, R.color.color_reject))
            }
            // Other statuses keep the current style
            else -> {}
        }
    }
}
