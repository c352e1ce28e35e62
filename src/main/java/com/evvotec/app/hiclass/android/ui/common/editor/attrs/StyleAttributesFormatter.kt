package com.evvotec.app.hiclass.android.ui.common.editor.attrs

import android.text.Editable
import android.text.Spannable
import android.text.Spanned

import com.evvotec.app.hiclass.android.ui.common.editor.EditorLog
import com.evvotec.app.hiclass.android.ui.common.editor.TagConstants
import com.evvotec.app.hiclass.android.ui.common.editor.getSpanIndex
import com.evvotec.app.hiclass.android.ui.common.editor.max
import com.evvotec.app.hiclass.android.ui.common.editor.min
import com.evvotec.app.hiclass.android.ui.common.editor.toEditorColor
import com.evvotec.app.hiclass.android.ui.common.editor.toEditorFontSize
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassBackgroundSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassFontSizeSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassForegroundSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassSpan

/**
 * 인라인스타일 처리에 관한 객체입니다.
 * 기존 선언된 인라인스타일(인라인스타일이 선언된 Span)을 삭제하고, 인라인 스타일을 다시 적용합니다.
 */
object StyleAttributesFormatter {
    /**
     * These keys are matched against attrKey. A key outside these three is ignored by both the
     * remove and the apply paths.
     */
    const val ATTRIBUTE_FONT_SIZE = "font-size"
    const val ATTRIBUTE_COLOR = "color"
    const val ATTRIBUTE_BACKGROUND_COLOR = "background-color"

    /**
     * 인라인스타일(속성키)를 사용해서 스타일이 설정되어 있는 Span을 제거합니다.
     * @param output EditText Text 입니다.
     * @param key 제거하려는 InLineSpan의 타입입니다.
     * @param start 시작 점
     * @param end 마지막 점
     */
    fun removeInlineStyleAttributeWithAttributeKey(
        output: Spannable,
        key: String,
        start: Int,
        end: Int
    ) {
        // An empty range changes nothing.
        if (start == end) {
            return
        }
        // An unknown key falls through without removing anything.
        when (key) {
            ATTRIBUTE_FONT_SIZE ->
                removeFontSizeStyleAttribute(
                    output = output,
                    start = start,
                    end = end
                )
            ATTRIBUTE_COLOR ->
                removeColorStyleAttribute(
                    output = output,
                    start = start,
                    end = end
                )
            ATTRIBUTE_BACKGROUND_COLOR ->
                removeBackgroundColorStyleAttribute(
                    output = output,
                    start = start,
                    end = end
                )
        }
    }

    /**
     * TagConstants.Span.SpanStyle 사용해서 스타일이 설정되어 있는 Span을 제거합니다.
     * @param output EditText Text 입니다.
     * @param removeStyle 제거하려는 InLineSpan의 타입입니다.
     * @param start 시작 점
     * @param end 마지막 점
     */
    fun removeInlineStyleAttributeWithSpanStyle(
        output: Spannable,
        removeStyle: TagConstants.Span.SpanStyle,
        start: Int,
        end: Int
    ) {
        if (start == end) {
            return
        }
        // removeStyle.attrKey must be one of the three attribute keys for anything to be removed.
        removeInlineStyleAttributeWithAttributeKey(
            output = output,
            key = removeStyle.attrKey,
            start = start,
            end = end
        )
    }

    /**
     * 인라인스타일을 Span으로 적용합니다.
     * @param output EditText Text 입니다.
     * @param attributes 적용할 InLineSpan의 속성값입니다.
     * @param start 시작 점
     * @param end 마지막 점
     */
    fun applyInlineStyleAttributes(
        output: Editable,
        attributes: HiclassStyleAttributes,
        start: Int,
        end: Int,
        spannableFlag: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    ) {
        if (start == end) {
            return
        }
        // Attributes are applied in styleList order. Nothing is removed first, so applying the
        // same key twice leaves two spans of that type on the range.
        attributes.styleList.forEach {
            when (it.attrKey) {
                ATTRIBUTE_FONT_SIZE ->
                    applyFontSizeStyleAttribute(
                        output = output,
                        style = it,
                        start = start,
                        end = end,
                        spannableFlag = spannableFlag
                    )
                ATTRIBUTE_COLOR ->
                    applyColorStyleAttribute(
                        output = output,
                        style = it,
                        start = start,
                        end = end,
                        spannableFlag = spannableFlag
                    )
                ATTRIBUTE_BACKGROUND_COLOR ->
                    applyBackgroundColorStyleAttribute(
                        output = output,
                        style = it,
                        start = start,
                        end = end,
                        spannableFlag = spannableFlag
                    )
            }
        }
    }

    /**
     * 배경컬러가 설정된 Span을 삭제합니다.
     * @param output Spannable
     * @param start 시작 지점
     * @param end 끝 지점
     */
    private fun removeBackgroundColorStyleAttribute(output: Spannable, start: Int, end: Int) {
        if (start == end) {
            return
        }
        val textSpans = output.getSpans(start, end, HiclassBackgroundSpan::class.java)

        textSpans.forEach { span ->
            val spanStart = output.getSpanStart(span)
            val spanEnd = output.getSpanEnd(span)
            // Only a span that covers exactly start..end is removed. A span that merely overlaps
            // the range, or contains it, stays in place.
            if (min(spanStart, spanEnd) == start && max(spanStart, spanEnd) == end) {
                EditorLog.i("removeBackgroundColorStyleAttribute $spanStart/$spanEnd")
                output.removeSpan(span)
            }
        }
    }

    /**
     * 컬러가 설정된 Span을 삭제합니다.
     * @param output Spannable
     * @param start 시작 지점
     * @param end 끝 지점
     */
    private fun removeColorStyleAttribute(output: Spannable, start: Int, end: Int) {
        if (start == end) {
            return
        }
        val textSpans = output.getSpans(start, end, HiclassForegroundSpan::class.java)
        textSpans.forEach { span ->
            val spanStart = output.getSpanStart(span)
            val spanEnd = output.getSpanEnd(span)
            if (min(spanStart, spanEnd) == start && max(spanStart, spanEnd) == end) {
                EditorLog.i("removeColorStyleAttribute $spanStart/$spanEnd")
                output.removeSpan(span)
            }
        }
    }

    /**
     * 폰트사이즈가 설정된 Span을 삭제합니다.
     * @param output Spannable
     * @param start 시작 지점
     * @param end 끝 지점
     */
    private fun removeFontSizeStyleAttribute(output: Spannable, start: Int, end: Int) {
        if (start == end) {
            return
        }

        val textSpans = output.getSpans(start, end, HiclassFontSizeSpan::class.java)
        textSpans.forEach { span ->
            val spanStart = output.getSpanStart(span)
            val spanEnd = output.getSpanEnd(span)
            if (min(spanStart, spanEnd) == start && max(spanStart, spanEnd) == end) {
                EditorLog.i("removeFontSizeStyleAttribute $spanStart/$spanEnd/$start/$end")
                output.removeSpan(span)
            }
        }
    }

    /**
     * 폰트사이즈를 설정합니다.
     * @param output Spannable
     * @param style 설정할 폰트 사이즈
     * @param start 시작 지점
     * @param end 끝 지점
     */
    private fun applyFontSizeStyleAttribute(
        output: Spannable,
        style: HiclassStyleAttributes.StyleAttribute,
        start: Int,
        end: Int,
        spannableFlag: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    ) {
        if (start == end) {
            return
        }

        val sizeAttrValue = style.attrValue
        // A blank value adds no span, so the text keeps whatever size is already in effect.
        if (sizeAttrValue.isNotBlank()) {
            output.setSpan(
                HiclassFontSizeSpan(
                    fontSize = sizeAttrValue.toEditorFontSize()
                ),
                start,
                end,
                spannableFlag
            )
        }
    }

    /**
     * 배경 컬러를 설정합니다.
     * @param output Spannable
     * @param style 설정할 배경 컬러
     * @param start 시작 지점
     * @param end 끝 지점
     */
    private fun applyBackgroundColorStyleAttribute(
        output: Spannable,
        style: HiclassStyleAttributes.StyleAttribute,
        start: Int,
        end: Int,
        spannableFlag: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    ) {
        if (start == end) {
            return
        }

        val bgColorAttrValue = style.attrValue
        // A blank value adds no background span.
        if (bgColorAttrValue.isNotBlank()) {
            output.setSpan(
                HiclassBackgroundSpan(
                    color = toEditorColor(bgColorAttrValue)
                ),
                start,
                end,
                spannableFlag
            )
        }
    }

    /**
     * 텍스트 컬러를 설정합니다.
     * @param output Editable
     * @param style 설정할 텍스트 컬러
     * @param start 시작 지점
     * @param end 끝 지점
     */
    private fun applyColorStyleAttribute(
        output: Editable,
        style: HiclassStyleAttributes.StyleAttribute,
        start: Int,
        end: Int,
        spannableFlag: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    ) {
        if (start == end) {
            return
        }

        val textColorAttrValue = style.attrValue
        // A blank value adds no foreground span.
        if (textColorAttrValue.isNotBlank()) {
            output.setSpan(
                HiclassForegroundSpan(style = style, color = toEditorColor(textColorAttrValue)),
                start,
                end,
                spannableFlag
            )
        }
    }

    /**
     * 스타일을 설정합니다.
     * @param spannable Editable
     * @param span HiclassSpan
     * @param attributes 스타일이 포함된 속성값
     * @param start 시작 지점
     * @param end 끝 지점
     * @param flag Span에 대한 설정값
     */
    fun applySpan(
        spannable: Editable,
        span: HiclassSpan,
        attributes: HiclassStyleAttributes,
        start: Int,
        end: Int,
        flag: Int = Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    ) {
        // -1 is what Spanned reports for a span that is not attached, so only that case is
        // rejected. An empty range still gets the HiclassSpan, but applyInlineStyleAttributes adds
        // nothing for it.
        if (start == -1 || end == -1) {
            return
        }
        // 선언된 모든 HiclassSpan을 찾아
        // Span에 지정된 스타일을 삭제하고
        // HiclassSpan을 삭제한다.
        spannable.getSpans(start, end, HiclassSpan::class.java)
            .forEach { hiclassSpan ->
                // 지정된 Start-End
                hiclassSpan.getSpanIndex(spannable).let { (tempStart, tempEnd) ->
                    hiclassSpan.attributes.styleList.forEach { style ->
                        removeInlineStyleAttributeWithAttributeKey(
                            output = spannable,
                            key = style.attrKey,
                            start = tempStart,
                            end = tempEnd
                        )
                    }
                }
                // The range is read through getSpanIndex before removeSpan. Once detached, the
                // span no longer has a position in the text.
                spannable.removeSpan(hiclassSpan)
            }

        // HiclassSpan & Attributes 추가
        spannable.setSpan(span, start, end, flag)
        // The same flag is passed on, so the style spans follow the HiclassSpan's edge behaviour.
        // With the default SPAN_EXCLUSIVE_INCLUSIVE, text typed at the end keeps the style.
        applyInlineStyleAttributes(
            spannable,
            attributes,
            start,
            end,
            flag
        )
    }

    /**
     * 스타일 처리가 닫히지 않았거나, 스타일 처리가 필요한 구간으로 Merge 합니다.
     *
     * 1. (closedSpan 이 null) 이전에 즉 서로 다른 Tag가 걸쳐서 선언된 경우 앞 쪽의 하나의 HiclassSpan 을 두개의 span으로 나눈다.
     * 2. (Span에 closed되지 않은것이 있는경우 이전의 Span중 Closed가 되지 않은것을 순차적으로 찾아 적용한다)
     * 3. 그외엔 Span과 Atrribute를 추가한다.
     * @param spannable Editable
     * @param start 시작 지점
     * @param end 끝 지점
     */
    fun applyMergeSpan(spannable: Editable, attributes: HiclassStyleAttributes, start: Int, end: Int) {

        // 닫힌 HiclassSpan List
        val closedSpanList = spannable
            .getSpans(start, end, HiclassSpan::class.java).reversed().filter {
                // Only closed spans with a non-empty range count. Their order is the reverse of
                // getSpans.
                val indexes = it.getSpanIndex(spannable)
                it.isClosed && indexes.first != indexes.second
            }

        if (closedSpanList.isEmpty()) { // 이전에 즉 서로 다른 Tag가 걸쳐서 선언된 경우 앞 쪽의 하나의 HiclassSpan 을 두개의 span으로 나눈다.
            EditorLog.i("############# closedSpan null [ " + (start to end).toString() + "]")

            // The scan starts at 0, so not-closed spans anywhere before end are merged, not only
            // those that overlap start..end.
            val notClosedSpans = spannable.getSpans(
                0,
                end,
                HiclassSpan::class.java
            ).filter { !it.isClosed }

            var nextAttribute = HiclassStyleAttributes(attributes)

            // Empty not-closed spans are skipped in this branch. The branch below keeps them.
            notClosedSpans.reversed().filter {
                val indexes = it.getSpanIndex(spannable)
                indexes.first != indexes.second
            }.forEach {
                // The order of these calls decides which span's attributes are merged first. The
                // result of each call is kept for the next.
                nextAttribute = nextAttribute.mergeNotContains(it.attributes)

                EditorLog.i("############# NotClosedSpan [ " + it.attributes.onlyAttributeString() + " ]")
            }
            EditorLog.i("############# NotClosedSpan new Attribute[ " + nextAttribute.onlyAttributeString() + " ]")

            val newSpan = HiclassSpan(
                attributes = nextAttribute
            ).apply { isClosed = true }

            // The new span is marked closed and set exclusive on both edges. Later calls treat it
            // as closed, and typing at its edges does not extend it.
            spannable.setSpan(newSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            applyInlineStyleAttributes(
                output = spannable,
                attributes = nextAttribute,
                start = start,
                end = end
            )
        } else { // closedSpan 이전에 스타일 처리되지 않은 하나의 HiclassSpan의 Span을 나누어 처리합니다.
            // Reversing again restores the original getSpans order for processing.
            closedSpanList.reversed().forEach { closedSpan ->

                EditorLog.i("############ init [${closedSpan.getSpanIndex(spannable)}] ")
                EditorLog.i("############# closedSpan init [ " + (start to closedSpan.getSpanIndex(spannable).second).toString() + "]")

                val notClosedSpans = spannable.getSpans(
                    0,
                    end,
                    HiclassSpan::class.java
                ).filter { !it.isClosed }

                // This is the end of the closed span, where the not-closed styling resumes.
                val startNotClosed = closedSpan.getSpanIndex(spannable).second
                var nextAttribute: HiclassStyleAttributes = HiclassStyleAttributes(closedSpan.attributes)
                nextAttribute.mergeNotContains(attributes)

                notClosedSpans.reversed().forEach {
                    nextAttribute = nextAttribute.mergeNotContains(it.attributes)

                    EditorLog.i("############# NotClosedSpan [ " + it.attributes.onlyAttributeString() + " ]")
                }
                EditorLog.i("############# NotClosedSpan old Attribute[ " + closedSpan.attributes.onlyAttributeString() + " ]")
                EditorLog.i("############# NotClosedSpan new Attribute[ " + nextAttribute.onlyAttributeString() + " ]")

                // Keys that the closed span already sets are dropped, so the new span carries only
                // the keys the closed span lacks.
                closedSpan.attributes.styleList.forEach {
                    if (nextAttribute.containsAttribute(it.attrKey)) {
                        nextAttribute.removeValue(it.attrKey)
                    }
                }

                EditorLog.i("############# NotClosedSpan after new Attribute[ " + nextAttribute.onlyAttributeString() + " ]")

                val nextClosedSpan = HiclassSpan(
                    attributes = nextAttribute
                ).apply { this.isClosed = true }

                // The range runs between start and the closed span's end, in either order. For
                // example, start 5 and closed end 12 give 5..12, while closed end 3 gives 3..5.
                spannable.setSpan(
                    nextClosedSpan,
                    min(start, startNotClosed),
                    max(startNotClosed, start),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                EditorLog.i("############# NotClosedSpan after new Attribute[ " + min(start, startNotClosed) + ", " + max(startNotClosed, start) + " ]")

                // The style spans get the same range as nextClosedSpan. If start equals the closed
                // span's end, no style span is added.
                applyInlineStyleAttributes(
                    output = spannable,
                    attributes = nextAttribute,
                    start = min(start, startNotClosed),
                    end = max(startNotClosed, start)
                )
            }
        }

        // The separator is logged after either branch, closing this call's log block.
        EditorLog.line()
    }
}
