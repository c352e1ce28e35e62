/*
 * Rebuilds the HiclassSpan coverage of an Editable when a selection [rss, rse) overlaps one
 * existing span, either to add a SpanStyle or to remove one. The caller picks the method that
 * matches how the selection lies against the span: inside it, sharing its start or end, or running
 * past one edge. Each method reads the span's range, detaches it and clears the inline attribute
 * keys it carried over that range through StyleAttributesFormatter. It then re-applies up to three
 * pieces: the uncovered parts with the old attributes, the overlap with the style merged in or
 * taken out, and, when adding, the part of the selection outside the span with only the new style.
 * The object keeps no state, and EditorLog.line() calls bracket each operation in the log.
 */
package com.evvotec.app.hiclass.android.ui.common.editor.spans

import android.text.Editable
import android.text.Spanned

import com.evvotec.app.hiclass.android.ui.common.editor.EditorLog
import com.evvotec.app.hiclass.android.ui.common.editor.TagConstants.Span.SpanStyle
import com.evvotec.app.hiclass.android.ui.common.editor.attrs.HiclassStyleAttributes
import com.evvotec.app.hiclass.android.ui.common.editor.attrs.StyleAttributesFormatter
import com.evvotec.app.hiclass.android.ui.common.editor.getSpanIndex
import com.evvotec.app.hiclass.android.ui.common.editor.max
import com.evvotec.app.hiclass.android.ui.common.editor.min

object SpanFormatter {
    /**
     * Removal case where the selection lies strictly inside the span. Example: span 0..20 holding
     * bold and italic, selection 5..10, style bold gives 0..5 and 10..20 with both attributes and
     * 5..10 with italic only.
     */
    fun selectedWithinSpanForRemove(spannable: Editable, span: HiclassSpan, style: SpanStyle, rss: Int, rse: Int) {
        EditorLog.line()
        EditorLog.i("선택한 영역이 이미 적용된 스팬 범위의 모두 포함됨")

        // The range is read while the span is still attached, because a span removed from an
        // Editable no longer has a position in it.
        val (spanStart, spanEnd) = span.getSpanIndex(spannable)

        val oldAttrs = span.attributes

        // Removal comes first, and the attribute keys of the old span are then cleared over its
        // whole range, so the pieces applied below start from a range free of the old styling.
        spannable.removeSpan(span)
        oldAttrs.getStyleList().forEach {
            StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(spannable, it.attrKey, spanStart, spanEnd)
        }

        // The leading piece spanStart..rss keeps every old attribute. The method assumes spanStart
        // <= rss here and does no min/max normalising.
        StyleAttributesFormatter.applySpan(
            spannable,
            HiclassSpan(HiclassStyleAttributes(oldAttrs)),
            oldAttrs,
            spanStart,
            rss
        )

        // The trailing piece rse..spanEnd also keeps the old attributes.
        StyleAttributesFormatter.applySpan(
            spannable,
            HiclassSpan(HiclassStyleAttributes(oldAttrs)),
            oldAttrs,
            rse,
            spanEnd
        )

        // The selected middle is built from its own HiclassStyleAttributes, so dropping the style
        // key below affects only this span's attributes and not the two outer pieces.
        val newAttrs = HiclassSpan(HiclassStyleAttributes(oldAttrs))

        // The Boolean result of removeValue is used only in the check that follows.
        val isRemoved = newAttrs.attributes.removeValue(style.attrKey)
        StyleAttributesFormatter.applySpan(spannable, newAttrs, newAttrs.attributes, rss, rse)
        // When removeValue returns true and the selection does not begin at the span's end, the
        // span just applied over rss..rse is detached again, so the middle is left without a
        // HiclassSpan of its own.
        if (rss != spanEnd && isRemoved) {
            spannable.removeSpan(newAttrs)
        }

        EditorLog.line()
    }

    /**
     * Removal case where the selection starts inside the span and ends at its end, so no trailing
     * piece is needed. Example: span 0..10, selection 4..10 keeps 0..4 and reworks 4..10.
     */
    fun selectedStartWithinAndEndEqSpanForRemove(spannable: Editable, span: HiclassSpan, style: SpanStyle, rss: Int, rse: Int) {
        EditorLog.line()
        EditorLog.i("선택한 영역이 이미 적용된 스팬 범위의 시작부분은 포함되지만 끝부분은 같음")

        val (spanStart, spanEnd) = span.getSpanIndex(spannable)

        val oldAttrs = span.attributes

        spannable.removeSpan(span)
        oldAttrs.getStyleList().forEach {
            StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(
                spannable,
                it.attrKey,
                spanStart,
                spanEnd
            )
        }

        // This is the only applySpan call in the file that passes a flag explicitly.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the kept piece from being
        // absorbed into it.
        StyleAttributesFormatter.applySpan(
            spannable,
            HiclassSpan(HiclassStyleAttributes(oldAttrs)),
            oldAttrs,
            spanStart,
            rss,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val newAttrs = HiclassSpan(HiclassStyleAttributes(oldAttrs))

        val isRemoved = newAttrs.attributes.removeValue(style.attrKey)
        StyleAttributesFormatter.applySpan(spannable, newAttrs, newAttrs.attributes, rss, rse)
        if (rss != spanEnd && isRemoved) {
            spannable.removeSpan(newAttrs)
        }
        EditorLog.line()
    }

    /**
     * Removal case where the selection shares the span's start and ends inside it. Only the
     * trailing piece rse..spanEnd keeps the old attributes, and no leading piece exists.
     */
    fun selectedStartEqAndEndWithinSpanForRemove(spannable: Editable, span: HiclassSpan, style: SpanStyle, rss: Int, rse: Int) {
        EditorLog.line()
        EditorLog.i("선택한 영역이 이미 적용된 스팬 범위의 끝부분은 포함되지만 시작부분은 같음")
        val (spanStart, spanEnd) = span.getSpanIndex(spannable)

        val oldAttrs = span.attributes

        spannable.removeSpan(span)
        oldAttrs.getStyleList().forEach {
            StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(
                spannable,
                it.attrKey,
                spanStart,
                spanEnd
            )
        }

        // Example: span 3..12 with selection 3..7 leaves 7..12 with the full old attribute set.
        StyleAttributesFormatter.applySpan(spannable, HiclassSpan(HiclassStyleAttributes(oldAttrs)), oldAttrs, rse, spanEnd)

        val newAttrs = HiclassSpan(HiclassStyleAttributes(oldAttrs))

        val isRemoved = newAttrs.attributes.removeValue(style.attrKey)
        StyleAttributesFormatter.applySpan(spannable, newAttrs, newAttrs.attributes, rss, rse)
        if (rss != spanEnd && isRemoved) {
            spannable.removeSpan(newAttrs)
        }
        EditorLog.line()
    }

    /**
     * Removal case where the selection begins before the span and ends inside it. The text before
     * spanStart never had this span, so it gets no piece.
     */
    fun selectedStartOutOfAndEndWithinSpanForRemove(spannable: Editable, span: HiclassSpan, style: SpanStyle, rss: Int, rse: Int) {
        EditorLog.line()
        EditorLog.i("선택한 영역이 이미 적용된 스팬 범위의 끝부분은 포함되지만 시작부분은 벗어남")
        val (spanStart, spanEnd) = span.getSpanIndex(spannable)

        val oldAttrs = span.attributes

        spannable.removeSpan(span)
        oldAttrs.getStyleList().forEach {
            StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(
                spannable,
                it.attrKey,
                spanStart,
                spanEnd
            )
        }

        // The part of the span past the selection, rse..spanEnd, keeps the old attributes.
        StyleAttributesFormatter.applySpan(spannable, HiclassSpan(HiclassStyleAttributes(oldAttrs)), oldAttrs, rse, spanEnd)

        val newAttrs = HiclassSpan(HiclassStyleAttributes(oldAttrs))

        val isRemoved = newAttrs.attributes.removeValue(style.attrKey)
        // The reduced attributes start at spanStart, not rss, because rss lies before the span.
        // Example: span 5..12 with selection 2..9 reworks only 5..9.
        StyleAttributesFormatter.applySpan(spannable, newAttrs, newAttrs.attributes, spanStart, rse)
        if (rss != spanEnd && isRemoved) {
            spannable.removeSpan(newAttrs)
        }
        EditorLog.line()
    }

    /**
     * Removal case where the selection starts inside the span and runs past its end. The part of
     * the selection beyond spanEnd gets no piece.
     */
    fun selectedStartWithinAndEndOutOfSpanForRemove(spannable: Editable, span: HiclassSpan, style: SpanStyle, rss: Int, rse: Int) {
        EditorLog.line()
        EditorLog.i("선택한 영역이 이미 적용된 스팬 범위의 시작부분은 포함되지만 끝부분은 큼")
        val (spanStart, spanEnd) = span.getSpanIndex(spannable)

        val oldAttrs = span.attributes

        spannable.removeSpan(span)
        oldAttrs.getStyleList().forEach {
            StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(
                spannable,
                it.attrKey,
                spanStart,
                spanEnd
            )
        }

        // Example: span 0..10 with selection 4..15 keeps 0..4 with the old attributes.
        StyleAttributesFormatter.applySpan(spannable, HiclassSpan(HiclassStyleAttributes(oldAttrs)), oldAttrs, spanStart, rss)

        val newAttrs = HiclassSpan(HiclassStyleAttributes(oldAttrs))

        val isRemoved = newAttrs.attributes.removeValue(style.attrKey)
        // The overlap ends at spanEnd rather than rse, so nothing is applied beyond the old span.
        StyleAttributesFormatter.applySpan(spannable, newAttrs, newAttrs.attributes, rss, spanEnd)
        if (rss != spanEnd && isRemoved) {
            spannable.removeSpan(newAttrs)
        }
        EditorLog.line()
    }

    /**
     * Removal-side helper for the span lying before a selection that reaches across into a
     * following span. Neither piece changes the attributes; the span is split at rss into two
     * spans carrying the same old set.
     */
    fun startSpanStartToSelectStartForRemove(spannable: Editable, span: HiclassSpan, rss: Int) {
        EditorLog.line()
        EditorLog.i("스팬과 스팬 사이를 선택했을때 앞부분 스팬 리팩토링")

        val (spanStart, spanEnd) = span.getSpanIndex(spannable)

        val oldAttrs = span.attributes

        spannable.removeSpan(span)
        oldAttrs.getStyleList().forEach {
            StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(
                spannable,
                it.attrKey,
                spanStart,
                spanEnd
            )
        }
        // The piece is skipped when the selection starts at the span's start, which avoids a
        // zero-length span. min and max always pass the smaller bound first, whichever side of
        // spanStart rss falls on.
        if (spanStart != rss) {
            StyleAttributesFormatter.applySpan(spannable, HiclassSpan(oldAttrs), oldAttrs, min(spanStart, rss), max(rss, spanStart))
            EditorLog.i("스팬과 스팬 사이를 선택했을때 앞부분 스팬 리팩토링(이전부분) ${spanStart}/${rss} ${oldAttrs.getStyleList()} 적용")
        }

        // Example: span 2..10 with rss 5 gives 2..5 and 5..10, both with the old attributes. This
        // call has no equality guard, so rss == spanEnd reaches applySpan as an empty range.
        StyleAttributesFormatter.applySpan(
            spannable, HiclassSpan(oldAttrs), oldAttrs, min(rss, spanEnd), max(spanEnd, rss)
        )
        EditorLog.i("스팬과 스팬 사이를 선택했을때 겹치는부분 스팬 리팩토링 ${rss}/${spanEnd} ${oldAttrs.getStyleList()} 적용")
        EditorLog.line()
    }

    /**
     * Adding-side counterpart of the method above. The span's tail from rss to spanEnd gets the
     * old attributes merged with the new style, and its head keeps them unchanged.
     */
    fun startSpanStartToSelectStart(spannable: Editable, span: HiclassSpan, style: SpanStyle, rss: Int) {
        EditorLog.line()
        EditorLog.i("스팬과 스팬 사이를 선택했을때 앞부분 스팬 리팩토링")
        val (spanStart, spanEnd) = span.getSpanIndex(spannable)

        val oldAttrs = span.attributes

        spannable.removeSpan(span)
        oldAttrs.getStyleList().forEach {
            StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(
                spannable,
                it.attrKey,
                spanStart,
                spanEnd
            )
        }
        // Skipped when rss == spanStart, so the whole span then takes the merged attributes.
        if (spanStart != rss) {
            StyleAttributesFormatter.applySpan(spannable, HiclassSpan(oldAttrs), oldAttrs, min(spanStart, rss), max(rss, spanStart))
            EditorLog.i("스팬과 스팬 사이를 선택했을때 앞부분 스팬 리팩토링(이전부분) ${spanStart}/${rss} ${oldAttrs.getStyleList()} 적용")
        }
        // Skipped when the selection starts exactly at the span's end, since there is no overlap
        // to restyle. Example: span 2..10 with rss 6 puts the merged attributes on 6..10.
        if (rss != spanEnd) {
            val newAttrs = HiclassStyleAttributes(oldAttrs).merge(style)
            StyleAttributesFormatter.applySpan(spannable, HiclassSpan(newAttrs), newAttrs, min(rss, spanEnd), max(spanEnd, rss))
            EditorLog.i("스팬과 스팬 사이를 선택했을때 앞부분 스팬 리팩토링(새로운 style 적용부분) ${rss}/${spanEnd} ${newAttrs.getStyleList()} 적용")
        }
        EditorLog.line()
    }

    /**
     * Removal-side helper for the span lying after a selection that starts in an earlier span. It
     * splits the span at rse into two spans that both keep the old attributes.
     */
    fun startSelectEndToSpanEndForRemove(spannable: Editable, span: HiclassSpan, rse: Int) {
        EditorLog.line()
        EditorLog.i("스팬과 스팬 사이를 선택했을때 뒷부분 스팬 리팩토링")
        val (spanStart, spanEnd) = span.getSpanIndex(spannable)

        val oldAttrs = span.attributes

        spannable.removeSpan(span)
        oldAttrs.getStyleList().forEach {
            StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(
                spannable,
                it.attrKey,
                spanStart,
                spanEnd
            )
        }

        // The part after the selection, rse..spanEnd, is emitted only when non-empty.
        if (spanEnd != rse) {
            StyleAttributesFormatter.applySpan(spannable, HiclassSpan(oldAttrs), oldAttrs, min(rse, spanEnd), max(spanEnd, rse))
            EditorLog.i("스팬과 스팬 사이를 선택했을때 뒷부분 스팬 리팩토링(이전부분) ${rse}/${spanEnd} ${oldAttrs.getStyleList()} 적용")
        }
        // The head spanStart..rse is re-applied unchanged and skipped when empty. Example: span
        // 8..20 with rse 12 gives 8..12 and 12..20.
        if (spanStart != rse) {
            StyleAttributesFormatter.applySpan(spannable, HiclassSpan(oldAttrs), oldAttrs, min(spanStart, rse), max(rse, spanStart))
            EditorLog.i("스팬과 스팬 사이를 선택했을때 겹치는부분 스팬 리팩토링 ${spanStart}/${rse} ${oldAttrs.getStyleList()} 적용")
        }
        EditorLog.line()
    }

    /**
     * Adding-side counterpart: the head of the span up to rse takes the merged style, and the rest
     * keeps the old attributes.
     */
    fun startSelectEndToSpanEnd(spannable: Editable, span: HiclassSpan, style: SpanStyle, rse: Int) {
        EditorLog.line()
        EditorLog.i("스팬과 스팬 사이를 선택했을때 뒷부분 스팬 리팩토링")
        val (spanStart, spanEnd) = span.getSpanIndex(spannable)

        val oldAttrs = span.attributes

        spannable.removeSpan(span)
        oldAttrs.getStyleList().forEach {
            StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(
                spannable,
                it.attrKey,
                spanStart,
                spanEnd
            )
        }

        // Example: span 8..20 with rse 12 leaves 12..20 with the old attributes.
        if (spanEnd != rse) {
            StyleAttributesFormatter.applySpan(spannable, HiclassSpan(oldAttrs), oldAttrs, min(rse, spanEnd), max(spanEnd, rse))
            EditorLog.i("스팬과 스팬 사이를 선택했을때 뒷부분 스팬 리팩토링(이전부분) ${rse}/${spanEnd} ${oldAttrs.getStyleList()} 적용")
        }
        // Skipped when rse == spanStart, which means the selection only touches the span's start.
        // Otherwise 8..12 in the example gets the old attributes plus the new style.
        if (spanStart != rse) {
            val newAttrs = HiclassStyleAttributes(oldAttrs).merge(style)
            StyleAttributesFormatter.applySpan(spannable, HiclassSpan(newAttrs), newAttrs, min(spanStart, rse), max(rse, spanStart))
            EditorLog.i("스팬과 스팬 사이를 선택했을때 뒷부분 스팬 리팩토링(새로운 style 적용부분) ${spanStart}/${rse} ${newAttrs.getStyleList()} 적용")
        }
        EditorLog.line()
    }

    /**
     * Adding case where the selection starts inside the span and runs past it, which produces up
     * to three pieces. Example: span 0..10 with selection 4..15 gives 0..4 old, 4..10 merged and
     * 10..15 with the new style only.
     */
    fun selectedStartWithinAndEndOutOfSpan(spannable: Editable, span: HiclassSpan, style: SpanStyle, rss: Int, rse: Int) {
        EditorLog.line()
        EditorLog.i("선택한 영역이 이미 적용된 스팬 범위의 시작부분은 포함되지만 끝부분은 큼")
        val (spanStart, spanEnd) = span.getSpanIndex(spannable)

        val oldAttrs = span.attributes

        // Unlike its siblings, this method clears the inline attribute keys while the span is
        // still attached and detaches it afterwards.
        oldAttrs.getStyleList().forEach {
            StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(
                spannable,
                it.attrKey,
                spanStart,
                spanEnd
            )
        }
        spannable.removeSpan(span)

        // Skipped when the selection starts at spanStart, so that no zero-length piece is created.
        if (spanStart != rss) {
            StyleAttributesFormatter.applySpan(spannable, HiclassSpan(oldAttrs), oldAttrs, spanStart, rss)
            EditorLog.i("선택한 영역이 이전 스팬 범위에 포함되기 전까지 ${spanStart}/${rss} ${oldAttrs.getStyleList()} 적용")
        }

        val newAttrs = HiclassStyleAttributes(oldAttrs).merge(style)
        if (rss != spanEnd) {
            StyleAttributesFormatter.applySpan(spannable, HiclassSpan(newAttrs), newAttrs, rss, spanEnd)
            EditorLog.i("선택한 영역이 이전 스팬 범위에 포함되는 영역 ${rss}/${spanEnd} ${newAttrs.getStyleList()} 적용")
        }
        // The text beyond the old span carries none of its attributes, so a fresh set holds only
        // the key "style" set to the serialized new style.
        val otherAttrs = HiclassStyleAttributes()
        otherAttrs.setValue("style", style.toStyleAttributes().toString())
        // Skipped when the selection ends exactly at spanEnd.
        if (spanEnd != rse) {
            StyleAttributesFormatter.applySpan(spannable, HiclassSpan(otherAttrs), otherAttrs, spanEnd, rse)
            EditorLog.i("선택한 영역중 이전 스팬범위와 겹치지 않는부분 ${spanEnd}/${rse} ${otherAttrs.getStyleList()} 적용")
        }
        EditorLog.line()
    }

    /**
     * Adding case where the selection begins before the span and ends inside it: the mirror of the
     * previous method. Example: span 5..12 with selection 2..9 gives 9..12 old, 5..9 merged and
     * 2..5 with the new style only.
     */
    fun selectedStartOutOfAndEndWithinSpan(
        spannable: Editable,
        span: HiclassSpan,
        style: SpanStyle,
        rss: Int,
        rse: Int
    ) {
        EditorLog.line()
        EditorLog.i("선택한 영역이 이미 적용된 스팬 범위의 끝부분은 포함되지만 시작부분은 작음")
        val (spanStart, spanEnd) = span.getSpanIndex(spannable)
        val savedAttrs = span.attributes

        spannable.removeSpan(span)
        savedAttrs.getStyleList().forEach {
            StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(spannable, it.attrKey, spanStart, spanEnd)
        }

        // 이전 스팬이 선택 영역 밖 [-]----------------------[] 스팬 끝 부분
        if (rse != spanEnd) {
            StyleAttributesFormatter.applySpan(spannable, HiclassSpan(savedAttrs), savedAttrs, rse, spanEnd)
            EditorLog.i("이전 스팬이 선택한영역 끝부분 포함되기 전까지 ${rse}/${spanEnd} ${savedAttrs.getStyleList()} 적용")
        }

        // Only the overlap spanStart..rse inherits the old attributes together with the new style.
        val newAttrs = HiclassStyleAttributes(savedAttrs).merge(style)
        if (spanStart != rse) {
            StyleAttributesFormatter.applySpan(spannable, HiclassSpan(newAttrs), newAttrs, spanStart, rse)
            EditorLog.i("선택한 영역이 이전 스팬 범위에 포함되는 영역 ${spanStart}/${rse} ${newAttrs.getStyleList()} 적용")
        }

        val otherAttrs = HiclassStyleAttributes()
        otherAttrs.setValue("style", style.toStyleAttributes().toString())
        // The stretch before the old span gets a fresh set whose only key is "style", because it
        // never had the old attributes.
        if (rss != spanStart) {
            StyleAttributesFormatter.applySpan(spannable, HiclassSpan(otherAttrs), otherAttrs, rss, spanStart)
            EditorLog.i("선택한 영역중 이전 스팬범위와 겹치지 않는부분 ${rss}/${spanStart} ${otherAttrs.getStyleList()} 적용")
        }
        EditorLog.line()
    }

    /**
     * Adding case where the selection starts before the span and ends at its end, so there is no
     * trailing old piece. Example: span 5..10 with selection 2..10 gives 2..5 with the style alone
     * and 5..10 merged.
     */
    fun selectedStartOutOfAndEndEqSpan(spannable: Editable, span: HiclassSpan, style: SpanStyle, rss: Int, rse: Int) {
        EditorLog.line()
        EditorLog.i("선택한 영역이 이미 적용된 스팬 범위의 끝부분은 같고, 시작부분은 작음")
        val (spanStart, spanEnd) = span.getSpanIndex(spannable)

        val oldAttrs = span.attributes

        spannable.removeSpan(span)
        oldAttrs.getStyleList().forEach {
            StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(
                spannable,
                it.attrKey,
                spanStart,
                spanEnd
            )
        }

        // 스팬 앞의 선택 영역에는 새 style만 적용
        val otherAttrs = HiclassStyleAttributes()
        otherAttrs.setValue("style", style.toStyleAttributes().toString())
        // min and max order the bounds, which here resolve to rss..spanStart. This call has no
        // guard, so rss == spanStart reaches applySpan as an empty range.
        StyleAttributesFormatter.applySpan(spannable, HiclassSpan(otherAttrs), otherAttrs, min(spanStart, rss), max(rss, spanStart))
        EditorLog.i("앞부분 ${min(spanStart, rss)}/${max(spanStart, rss)} ${otherAttrs.getStyleList()} 적용")

        val newAttrs = HiclassStyleAttributes(oldAttrs).merge(style)
        // The merged piece starts at the later of rss and spanStart and ends at rse, which for
        // this case equals spanEnd.
        StyleAttributesFormatter.applySpan(spannable, HiclassSpan(newAttrs), newAttrs, max(rss, spanStart), rse)
        EditorLog.i("선택한 부분 ${max(rss, spanStart)}/${rse} ${newAttrs.getStyleList()} 적용")
        EditorLog.line()
    }

    /**
     * Adding case where the selection starts at the span's start and runs past its end. rss is not
     * read, because it equals spanStart.
     */
    fun selectedStartEqAndEndOutOfSpan(spannable: Editable, span: HiclassSpan, style: SpanStyle, rss: Int, rse: Int) {
        EditorLog.line()
        EditorLog.i("선택한 영역이 이미 적용된 스팬 범위의 시작부분은 같고, 끝은 벗어남")
        val oldAttrs = span.attributes

        val (spanStart, spanEnd) = span.getSpanIndex(spannable)
        spannable.removeSpan(span)
        oldAttrs.getStyleList().forEach {
            StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(
                spannable,
                it.attrKey,
                spanStart,
                spanEnd
            )
        }

        val newAttrs = HiclassStyleAttributes(oldAttrs).merge(style)
        // The whole old range takes the merged attributes. Example: span 3..8 with selection 3..14
        // restyles 3..8.
        StyleAttributesFormatter.applySpan(spannable, HiclassSpan(newAttrs), newAttrs, spanStart, spanEnd)

        val otherAttrs = HiclassStyleAttributes()
        otherAttrs.setValue("style", style.toStyleAttributes().toString())
        // The overflow spanEnd..rse gets a fresh set holding only the serialized style. In the
        // example this is 8..14.
        StyleAttributesFormatter.applySpan(spannable, HiclassSpan(otherAttrs), otherAttrs, spanEnd, rse)
        EditorLog.line()
    }

    /**
     * Adding case where the selection starts inside the span and ends at its end. Example: span
     * 0..10 with selection 6..10 gives 0..6 old and 6..10 merged.
     */
    fun selectedStartWithinAndEndEqSpan(spannable: Editable, span: HiclassSpan, style: SpanStyle, rss: Int, rse: Int) {
        EditorLog.line()
        EditorLog.i("선택한 영역이 이미 적용된 스팬 범위의 시작부분은 포함되고 끝은 같음")
        val oldAttrs = span.attributes
        val (spanStart, spanEnd) = span.getSpanIndex(spannable)

        spannable.removeSpan(span)
        oldAttrs.getStyleList().forEach {
            StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(
                spannable,
                it.attrKey,
                spanStart,
                spanEnd
            )
        }
        // No guard is needed, because this case assumes rss lies strictly after spanStart.
        StyleAttributesFormatter.applySpan(spannable, HiclassSpan(oldAttrs), oldAttrs, spanStart, rss)
        EditorLog.i("앞부분 ${spanStart}/${rss} ${oldAttrs.getStyleList()} 적용")

        val newAttrs = HiclassStyleAttributes(oldAttrs).merge(style)
        StyleAttributesFormatter.applySpan(spannable, HiclassSpan(newAttrs), newAttrs, rss, rse)
        EditorLog.i("선택한부분 ${rss}/${rse} ${newAttrs.getStyleList()} 적용")
        EditorLog.line()
    }

    /**
     * Adding case where the selection lies strictly inside the span. Example: span 0..20 with
     * selection 5..10 gives 0..5 and 10..20 old and 5..10 merged.
     */
    fun selectedWithinSpan(spannable: Editable, span: HiclassSpan, style: SpanStyle, rss: Int, rse: Int) {
        EditorLog.line()
        EditorLog.i("선택한 영역이 이미 적용된 스팬 범위보다 작음")
        val savedAttrs = span.attributes

        val (spanStart, spanEnd) = span.getSpanIndex(spannable)
        // The outer pieces are applied before the original span is detached, the reverse of the
        // order the other methods use.
        StyleAttributesFormatter.applySpan(spannable, HiclassSpan(savedAttrs), savedAttrs, spanStart, rss)
        EditorLog.i("앞부분 ${spanStart}/${rss} ${savedAttrs.getStyleList()} 적용")

        StyleAttributesFormatter.applySpan(spannable, HiclassSpan(savedAttrs), savedAttrs, rse, spanEnd)
        EditorLog.i("뒷부분 ${rse}/${spanEnd} ${savedAttrs.getStyleList()} 적용")

        // Clearing runs after the two outer pieces are in place and covers the whole old range
        // spanStart..spanEnd, which includes those pieces.
        spannable.removeSpan(span)
        savedAttrs.getStyleList().forEach {
            StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(
                spannable,
                it.attrKey,
                spanStart,
                spanEnd
            )
        }

        // Merging the old attributes with the style keeps every attribute already present on the
        // selected text and adds the new style.
        val newAttrs = HiclassStyleAttributes(savedAttrs).merge(style)
        StyleAttributesFormatter.applySpan(spannable, HiclassSpan(newAttrs), newAttrs, rss, rse)
        EditorLog.i("선택한부분 ${rss}/${rse} ${newAttrs.getStyleList()} 적용")
        EditorLog.line()
    }

    /**
     * Adding case where the selection shares the span's start and ends inside it. Example: span
     * 3..12 with selection 3..7 gives 7..12 old and 3..7 merged.
     */
    fun selectedStartEqAndEndWithinSpan(spannable: Editable, span: HiclassSpan, style: SpanStyle, rss: Int, rse: Int) {
        EditorLog.line()
        EditorLog.i("선택한 영역이 이미 적용된 스팬 범위의 시작부분은 같고, 끝나는부분은 작음")
        val savedAttrs = span.attributes

        val (spanStart, spanEnd) = span.getSpanIndex(spannable)
        spannable.removeSpan(span)
        savedAttrs.getStyleList().forEach {
            StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(
                spannable,
                it.attrKey,
                spanStart,
                spanEnd
            )
        }

        // Only the tail past the selection keeps the old attributes unchanged.
        StyleAttributesFormatter.applySpan(spannable, HiclassSpan(savedAttrs), savedAttrs, rse, spanEnd)
        EditorLog.i("뒷부분 ${rse}/${spanEnd} ${savedAttrs.getStyleList()} 적용")

        val newAttrs = HiclassStyleAttributes(savedAttrs).merge(style)
        StyleAttributesFormatter.applySpan(spannable, HiclassSpan(newAttrs), newAttrs, rss, rse)
        EditorLog.i("선택한부분 ${rss}/${rse} ${newAttrs.getStyleList()} 적용")
        EditorLog.line()
    }

    /**
     * Adding case where the selection matches the span exactly. The selection bounds stand in for
     * the span's own range, which is never read here.
     */
    fun selectedSameSpan(spannable: Editable, span: HiclassSpan, style: SpanStyle, rss: Int, rse: Int) {
        EditorLog.line()
        EditorLog.i("선택한 영역이 이미 적용된 스팬 범위와 같음")
        // 이전 스팬이 같음
        val savedAttrs = span.attributes
        spannable.removeSpan(span)
        savedAttrs.getStyleList().forEach {
            // Clearing over rss..rse reaches the whole old span only because this case requires
            // rss == spanStart and rse == spanEnd.
            StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(
                spannable,
                it.attrKey,
                rss,
                rse
            )
        }
        // The single replacement span carries the old attributes plus the new style over the same
        // range.
        val newAttrs = HiclassStyleAttributes(savedAttrs).merge(style)
        StyleAttributesFormatter.applySpan(spannable, HiclassSpan(newAttrs), newAttrs, rss, rse)
        EditorLog.i("선택한부분 ${rss}/${rse} ${newAttrs.getStyleList()} 적용")
        EditorLog.line()
    }
}
