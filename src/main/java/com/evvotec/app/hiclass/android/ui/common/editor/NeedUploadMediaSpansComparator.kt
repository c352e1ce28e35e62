package com.evvotec.app.hiclass.android.ui.common.editor

import android.text.Editable

import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassMediaSpan

import kotlin.comparisons.compareValues

/**
 * Orders media spans by where they start in the content. A null element, or one that is not a
 * HiclassMediaSpan, throws on the cast.
 */
internal class NeedUploadMediaSpansComparator(private val content: Editable) : Comparator<Any> {
    override fun compare(p0: Any?, p1: Any?): Int {
        return compareValues(
            (p0 as HiclassMediaSpan).getSpanIndex(content).first,
            (p1 as HiclassMediaSpan).getSpanIndex(content).first
        )
    }
}
