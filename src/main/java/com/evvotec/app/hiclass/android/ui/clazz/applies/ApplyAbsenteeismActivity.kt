package com.evvotec.app.hiclass.android.ui.clazz.applies

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.evvotec.app.hiclass.android.R

@BindingAdapter("textCounter")
fun setTextCounter(textView: TextView, s: String?) {
    textView.text = s

    // Only the exact string "0" gets the empty colour; null, "00" or other text use the normal
    // colour.
    val colorId = if (s == "0") R.color.color_count_empty else R.color.color_count_nor
    textView.setTextColor(ContextCompat.getColor(textView.context, colorId))
}
