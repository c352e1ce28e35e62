package com.evvotec.app.hiclass.android.ui.clazz.applies

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.evvotec.app.hiclass.android.net.model.ClassApplyType

@BindingAdapter("applyType")
fun setApplyType(view: AppCompatTextView, type: ClassApplyType?) {
    // A null type or null title still shows the brackets, as "[]".
    view.text = "[${type?.title.orEmpty()}]"
}
