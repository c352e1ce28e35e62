/*
 * Compares two HiclassMediaSpan objects by the first value getSpanIndex returns for the held
 * content, so sorting puts them in ascending order of that value.
 */
package com.evvotec.app.hiclass.android.ui.common.editor

import android.text.Editable

import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassMediaSpan

import kotlin.comparisons.compareValues

internal class NeedUploadMediaSpansComparator(private val content: Editable) : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues(
            (o1 as HiclassMediaSpan).getSpanIndex(content).first,
            (o2 as HiclassMediaSpan).getSpanIndex(content).first
        )
    }
}
