/*
 * Reshapes an existing style span when the user toggles that style over a selection that overlaps
 * it. Each default method handles one overlap case between the selection rss..rse and the span's
 * own range ss..se, which it reads through getSpanIndex. Every method removes the old span and may
 * add fresh instances from newInstance over the parts that keep the style. All new spans are
 * exclusive-exclusive, so text typed at their edges does not inherit the style.
 */
package com.evvotec.app.hiclass.android.ui.common.editor.spans

import android.text.Editable
import android.text.Spannable

import com.evvotec.app.hiclass.android.ui.common.editor.EditorLog
import com.evvotec.app.hiclass.android.ui.common.editor.getFixedSpan
import com.evvotec.app.hiclass.android.ui.common.editor.getSpanIndex
import com.evvotec.app.hiclass.android.ui.common.editor.max
import com.evvotec.app.hiclass.android.ui.common.editor.min

interface IToggleOption {
    val spanClass: Class<*>
    fun newInstance(): IHiclassSpan

    /**
     * With a span at 0..10 and a selection of 0..4, only 4..10 stays styled.
     */
    fun selectedStartEqAndEndWithinSpan(spannable: Spannable, span: Any, rss: Int, rse: Int) {
        EditorLog.line()
        EditorLog.i("선택한 영역이 이미 적용된 스판 범위의 시작부분은 같고, 끝나는부분은 작음")
        val (ss, se) = span.getSpanIndex(spannable)
        spannable.removeSpan(span)
        spannable.setSpan(
            newInstance(),
            rse,
            se,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        EditorLog.i("뒷부분 $rse/$se $spanClass 적용")
        EditorLog.line()
    }

    /**
     * After the old span is removed, a span bounded by ss and rss through min and max is added
     * only if getFixedSpan finds no span of the same class over the selection.
     */
    fun selectedStartOutOfAndEndEqSpan(spannable: Spannable, span: Any, rss: Int, rse: Int) {
        EditorLog.line()
        EditorLog.i("선택한 영역이 이미 적용된 스판 범위의 끝부분은 같고, 시작부분은 작음")
        val (ss, se) = span.getSpanIndex(spannable)
        spannable.removeSpan(span)
        if(spannable.getFixedSpan(rss, rse, span::class.java) == null) {
            spannable.setSpan(
                newInstance(),
                ss.min(rss),
                rss.max(se),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            EditorLog.i("뒷부분 $ss/$rss $spanClass 적용")
        }

        EditorLog.line()
    }

    /**
     * The selection matches the span exactly, so the whole style is dropped.
     */
    fun startAndEndEqual(spannable: Spannable, span: Any, rss: Int, rse: Int) {
        spannable.removeSpan(span)
    }

    /**
     * With a span at 0..10 and a selection of 4..10, only 0..4 stays styled.
     */
    fun selectedStartWithinAndEndEqSpan(spannable: Spannable, span: Any, rss: Int, rse: Int) {
        EditorLog.line()
        EditorLog.i("선택한 영역이 이미 적용된 스판과 끝은 같고 시작점은 포함됨")
        val (ss, se) = span.getSpanIndex(spannable)
        spannable.setSpan(
            newInstance(),
            ss,
            rss,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        EditorLog.i("$ss/$rss $spanClass 적용")
        spannable.removeSpan(span)
        EditorLog.line()
    }

    /**
     * With a span at 5..10 and a selection of 2..7, 7..10 keeps the style. The selection 2..7 is
     * also styled if getFixedSpan finds nothing there.
     */
    fun selectedStartOutOfAndEndWithinSpan(spannable: Spannable, span: Any, rss: Int, rse: Int) {
        EditorLog.line()
        EditorLog.i("선택한 영역이 이미 적용된 스판과 끝은 포함되고 시작점은 바깥")
        val (ss, se) = span.getSpanIndex(spannable)
        spannable.removeSpan(span)

        spannable.setSpan(
            newInstance(),
            rse,
            se,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        EditorLog.i("$rse/$se $spanClass 적용")

        if(spannable.getFixedSpan(rss, rse, span::class.java) == null) {
            spannable.setSpan(
                newInstance(),
                rss,
                rse,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            EditorLog.i("선택부분 $rss/$rse $spanClass 적용")
        }

        EditorLog.line()
    }

    /**
     * The new span is bounded by ss and rss through min and max, so nothing from rss onward keeps
     * the style.
     */
    fun selectedStartWithinAndEndOutOfSpan(spannable: Spannable, span: Any, rss: Int, rse: Int) {
        EditorLog.line()
        EditorLog.i("선택한 영역이 이미 적용된 스판과 시작점은 포함되고, 끝은 벗어남")
        val (ss, se) = span.getSpanIndex(spannable)
        spannable.removeSpan(span)

        spannable.setSpan(
            newInstance(),
            ss.min(rss),
            ss.max(rss),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        EditorLog.i("$rss/$ss $spanClass 적용")
        EditorLog.line()
    }

    /**
     * With a span at 0..10 and a selection of 3..6, it leaves 0..3 and 6..10 styled. The old span
     * is removed last, by identity, so the new pieces are unaffected.
     */
    fun selectedWithinSpan(spannable: Editable, span: Any, rss: Int, rse: Int) {
        EditorLog.line()
        EditorLog.i("선택한 영역이 이미 적용된 스판 범위보다 작음")
        val (ss, se) = span.getSpanIndex(spannable)
        spannable.setSpan(
            newInstance(),
            ss,
            rss,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        EditorLog.i("앞부분 $ss/$rss $spanClass 적용")
        spannable.setSpan(
            newInstance(),
            rse,
            se,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        EditorLog.i("뒷부분 $rse/$se $spanClass 적용")
        spannable.removeSpan(span)
        EditorLog.i("선택한부분 $rss/$rse $spanClass 해제")
        EditorLog.line()
    }
}
