/*
 * Helpers for a rich-text editor built on Android Spannable text: they find HiclassSpan and other
 * span objects, turn stored style strings into palette colors and font sizes, and classify how a
 * selection overlaps a span. Span positions are read through getSpanIndex, which orders start and
 * end, so each overlap test compares a head never greater than its tail. Parsing helpers log
 * failures and fall back to defaults instead of throwing.
 */
package com.evvotec.app.hiclass.android.ui.common.editor

import android.text.Editable
import android.text.Spannable
import com.evvotec.app.hiclass.android.ui.common.editor.model.BackgroundColor
import com.evvotec.app.hiclass.android.ui.common.editor.model.Color
import com.evvotec.app.hiclass.android.ui.common.editor.model.FontSize
import com.evvotec.app.hiclass.android.ui.common.editor.model.ForegroundColor
import com.evvotec.app.hiclass.android.ui.common.editor.model.Size
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassSpan

/**
 * 시작과 끝 위치가 같은 (아직 닫히지 않은) 마지막 태그
 *
 * */
fun Editable.getLastNotClosed(): HiclassSpan {
    // Takes the last HiclassSpan, in getSpans order, whose ordered head equals its tail (a
    // collapsed span). If none is collapsed, it falls back to the last span flagged exactly
    // SPAN_INCLUSIVE_EXCLUSIVE. The cast does not accept null, so at least one such span must
    // exist.
    return getSpans(0, this.length, com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassSpan::class.java)
        .lastOrNull { span->
            span.getSpanIndex(this@getLastNotClosed).let { it.first >= it.second }
        } ?: getLast(com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassSpan::class.java) as com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassSpan
}

fun Editable.getLast(kind: Class<*>) : Any? {
    val objs = this.getSpans(0, this.length, kind)
    if (objs.isEmpty()) return null
    // Scans indices from objs.size down to 1 so the later span wins: with three spans it checks
    // objs[2], objs[1], objs[0]. Flags must equal SPAN_INCLUSIVE_EXCLUSIVE exactly, so any extra
    // flag bit excludes a span. No match gives null.
    return (objs.size downTo 1).firstOrNull { i ->
        this.getSpanFlags(objs[i - 1]) == Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    }?.let { objs[it - 1]}
}

/**
 * Lowercasing makes the match case-insensitive, so "#FF6D82" gives BG_Red; any other string,
 * including a three-digit form, gives None.
 */
fun BackgroundColor.getColor(): Color = when(this.color.lowercase()) {
    "#ff6d82" -> Color.BG_Red
    "#ffb800" -> Color.BG_Yellow
    "#76e051" -> Color.BG_Green
    "#69ccff" -> Color.BG_Blue
    "#fe7d3e" -> Color.BG_Orange
    "#8d8d8d" -> Color.BG_Gray
    else -> Color.None
}

/**
 * The same hex can map differently by receiver: "#ffb800" is Yellow here but BG_Yellow for a
 * background.
 */
fun ForegroundColor.getColor(): Color = when(this.color.lowercase()) {
    "#ff0707" -> Color.Red
    "#ffb800" -> Color.Yellow
    "#10c622" -> Color.Green
    "#066aff" -> Color.Blue
    "#ff6b00" -> Color.Orange
    "#000000" -> Color.Black
    "#bd00ff" -> Color.Purple
    else -> Color.None
}

/**
 * "20px" parses to 20 and gives Medium; in-between sizes such as 18, and unparsable strings (which
 * become 17), give Normal.
 */
fun FontSize.getSize(): Size = when(this.size.toEditorFontSize()) {
    17 -> Size.Normal
    20 -> Size.Medium
    24 -> Size.Large
    else -> Size.Normal
}

fun Int.min(target: Int): Int {
    return kotlin.math.min(this, target)
}

fun Int.max(target: Int): Int {
    return kotlin.math.max(this, target)
}

fun String.toEditorFontSize(): Int {
    return try {
        // Removes every "px" and truncates the float, so "20.7px" gives 20; on failure it returns
        // 17, which FontSize.getSize treats as Normal.
        this.replace("px", "").toFloat().toInt()
    } catch (e: Exception) {
        e.printStackTrace()
        17
    }
}

fun String.toEditorColor(): Int {
    return try {
        // parseColor throws IllegalArgumentException on an unknown string; the fallback is the int
        // for opaque black.
        android.graphics.Color.parseColor(this)
    } catch (e: Exception) {
        e.printStackTrace()
        android.graphics.Color.parseColor("#000000")
    }
}

fun Spannable.usedSpan(start: Int, end: Int): Int
        = this.getSpans(start, end, HiclassSpan::class.java).size

inline fun <reified T : Any> Spannable.getFixedSpan(start: Int, end: Int): T? {
    // Returns the first span of type T, in getSpans order, whose ordered head equals start. The
    // end argument only bounds the search, and the span's tail is not checked. Returns null if
    // nothing matches.
    this.getSpans(start, end, T::class.java).forEach {
        val (spanHead, spanTail) = it.getSpanIndex(this)
        if (spanHead == start) return it
    }
    return null
}

fun Spannable.getFixedSpan(start: Int, end: Int, kind: Class<*>): Any? {
    // Non-reified form that takes the class at runtime; the plain-call getFixedSpan wrapper uses
    // it.
    this.getSpans(start, end, kind).forEach {
        val (spanHead, spanTail) = it.getSpanIndex(this)
        if (spanHead == start) return it
    }
    return null
}

inline fun<reified T> Spannable.distinctSpan(start: Int = 0, end: Int = length): List<T> {
    return getSpans(start, end, T::class.java)?.toList() ?: emptyList()
}

fun TagConstants.Span.SpanStyle.isNotSameSpanAttribute(target: List<HiclassSpan>): Boolean
        = target.filter { it.attributes.styleList.size == 1 }
    .filter { it.attributes.containsAttribute(attrKey) }
    .size != target.size

fun Any.getSpanIndex(spannable: Spannable): Pair<Int, Int> = Pair(
    spannable.getSpanStart(this).min(spannable.getSpanEnd(this)),
    spannable.getSpanStart(this).max(spannable.getSpanEnd(this))
)

fun Any.isSelectedWithinSpan(spannable: Spannable, selectStart: Int, selectEnd: Int): Boolean {
    val (spanHead, spanTail) = getSpanIndex(spannable)
    // Strict on both sides: selection 3..5 in span 2..8 is true, but 2..5 is false because it
    // touches the head.
    return selectStart > spanHead && selectEnd < spanTail
}
fun Any.isSelectedStartEqAndEndWithinSpan(spannable: Spannable, selectStart: Int, selectEnd: Int): Boolean {
    val (spanHead, spanTail) = getSpanIndex(spannable)
    return spanHead == selectStart && selectEnd < spanTail
}

fun Any.isSelectedStartEqAndEndOutOfSpan(spannable: Spannable, selectStart: Int, selectEnd: Int): Boolean {
    val (spanHead, spanTail) = getSpanIndex(spannable)
    return spanHead == selectStart && selectEnd > spanTail
}

fun Any.isSelectedStartOutOfAndEndEqSpan(spannable: Spannable, selectStart: Int, selectEnd: Int): Boolean {
    val (spanHead, spanTail) = getSpanIndex(spannable)
    return spanHead > selectStart && selectEnd == spanTail
}

fun Any.isSelectedSameSpan(spannable: Spannable, selectStart: Int, selectEnd: Int): Boolean {
    val (spanHead, spanTail) = getSpanIndex(spannable)
    return spanHead == selectStart && selectEnd == spanTail
}

fun Any.isSelectedStartWithinAndEndOutOfSpan(spannable: Spannable, selectStart: Int, selectEnd: Int): Boolean {
    val (spanHead, spanTail) = getSpanIndex(spannable)
    // With span 2..8, selection 4..10 is true; a selection ending exactly at 8 is covered by
    // isSelectedStartWithinAndEndEqSpan instead.
    return selectStart > spanHead && spanTail < selectEnd
}

fun Any.isSelectedStartOutOfAndEndWithinSpan(spannable: Spannable, selectStart: Int, selectEnd: Int): Boolean {
    val (spanHead, spanTail) = getSpanIndex(spannable)
    // Does not require selectEnd to lie past spanHead, so a selection wholly before the span also
    // returns true.
    return selectEnd < spanTail && spanHead > selectStart
}

fun Any.isSelectedStartWithinAndEndEqSpan(spannable: Spannable, selectStart: Int, selectEnd: Int): Boolean {
    val (spanHead, spanTail) = getSpanIndex(spannable)
    return spanTail == selectEnd && selectStart > spanHead
}

// Plain-call forms of the extensions above, as callers also write them: getSpanIndex(span, spannable), max(a, b), ...
@JvmName("minFn") fun min(a: Int, b: Int): Int = a.min(b)
/**
 * JvmName is needed because each wrapper and its extension would otherwise compile to static
 * methods with the same name and parameter types in this file's class.
 */
@JvmName("maxFn") fun max(a: Int, b: Int): Int = a.max(b)
@JvmName("toEditorColorFn") fun toEditorColor(color: String): Int = color.toEditorColor()
@JvmName("getFixedSpanFn") fun getFixedSpan(spannable: Spannable, start: Int, end: Int, kind: Class<*>): Any? = spannable.getFixedSpan(start, end, kind)
@JvmName("isNotSameSpanAttributeFn") fun isNotSameSpanAttribute(style: TagConstants.Span.SpanStyle, target: List<HiclassSpan>): Boolean = style.isNotSameSpanAttribute(target)
@JvmName("getSpanIndexFn") fun getSpanIndex(span: Any, spannable: Spannable): Pair<Int, Int> = span.getSpanIndex(spannable)
@JvmName("isSelectedWithinSpanFn") fun isSelectedWithinSpan(span: Any, spanned: Spannable, start: Int, end: Int) = span.isSelectedWithinSpan(spanned, start, end)
@JvmName("isSelectedStartEqAndEndWithinSpanFn") fun isSelectedStartEqAndEndWithinSpan(span: Any, spanned: Spannable, start: Int, end: Int) = span.isSelectedStartEqAndEndWithinSpan(spanned, start, end)
@JvmName("isSelectedStartOutOfAndEndEqSpanFn") fun isSelectedStartOutOfAndEndEqSpan(span: Any, spanned: Spannable, start: Int, end: Int) = span.isSelectedStartOutOfAndEndEqSpan(spanned, start, end)
@JvmName("isSelectedSameSpanFn") fun isSelectedSameSpan(span: Any, spanned: Spannable, start: Int, end: Int) = span.isSelectedSameSpan(spanned, start, end)
@JvmName("isSelectedStartWithinAndEndOutOfSpanFn") fun isSelectedStartWithinAndEndOutOfSpan(span: Any, spanned: Spannable, start: Int, end: Int) = span.isSelectedStartWithinAndEndOutOfSpan(spanned, start, end)
@JvmName("isSelectedStartOutOfAndEndWithinSpanFn") fun isSelectedStartOutOfAndEndWithinSpan(span: Any, spanned: Spannable, start: Int, end: Int) = span.isSelectedStartOutOfAndEndWithinSpan(spanned, start, end)
@JvmName("isSelectedStartWithinAndEndEqSpanFn") fun isSelectedStartWithinAndEndEqSpan(span: Any, spanned: Spannable, start: Int, end: Int) = span.isSelectedStartWithinAndEndEqSpan(spanned, start, end)
