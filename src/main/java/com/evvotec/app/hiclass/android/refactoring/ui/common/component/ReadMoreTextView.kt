package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Post content text; the "more" suffix of the cut text comes from setHtmlWithEllipsizeText
 * (DataBindingAdapter), which the layouts bind to it.
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
