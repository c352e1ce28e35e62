package com.evvotec.app.hiclass.android.ui.common.editor

import android.text.Editable

import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassSpan

import kotlin.comparisons.compareValues

/**
 * Orders spans by their start offset in the spannable. A null element, or one that is not a
 * HiclassSpan, throws on the cast.
 */
internal class ApplyStyleOptionComparator(private val spannable: Editable) : Comparator<Any> {
    override fun compare(p0: Any?, p1: Any?): Int {
        return compareValues(
            (p0 as HiclassSpan).getSpanIndex(spannable).first,
            (p1 as HiclassSpan).getSpanIndex(spannable).first
        )
    }
}
