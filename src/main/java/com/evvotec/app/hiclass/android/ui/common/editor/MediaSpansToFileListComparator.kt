/*
 * Sorts HiclassMediaSpan objects by the first value of getSpanIndex on the content Editable, and a
 * null or differently typed argument makes the cast throw.
 */
package com.evvotec.app.hiclass.android.ui.common.editor

import android.text.Editable

import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassMediaSpan

import kotlin.comparisons.compareValues

internal class MediaSpansToFileListComparator(private val content: Editable) : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues(
            (o1 as HiclassMediaSpan).getSpanIndex(content).first,
            (o2 as HiclassMediaSpan).getSpanIndex(content).first
        )
    }
}
