/*
 * Orders HiclassSpan objects by the first value of their getSpanIndex result within the given
 * Editable, so a sort lists them in ascending order of that value.
 */
package com.evvotec.app.hiclass.android.ui.common.editor

import android.text.Editable

import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassSpan

import kotlin.comparisons.compareValues

internal class ApplyStyleOptionComparator(private val spannable: Editable) : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues(
            (o1 as HiclassSpan).getSpanIndex(spannable).first,
            (o2 as HiclassSpan).getSpanIndex(spannable).first
        )
    }
}
