/*
 * Converts between stored HTML and the editor's styled text in both directions. fromHtml cuts off
 * a trailing image gallery or document list block and hands the rest to HtmlToSpannedConverter,
 * while toHtmlImageAlbum and toHtmlDocumentList build those blocks with the same opening div
 * markup. toHtmlV2 goes the other way: it copies the Editable, rebuilds its paragraph spans with
 * convertPTag, then walks the text one span transition at a time, writing opening paragraph and
 * style tags, escaped text and closing tags for each chunk. convert flattens stacked HiclassSpans
 * into one merged span per run.
 */
package com.evvotec.app.hiclass.android.ui.common.editor

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spanned
import android.text.TextUtils
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.ui.common.editor.attrs.HiclassStyleAttributes
import com.evvotec.app.hiclass.android.ui.common.editor.attrs.StyleAttributesFormatter
import com.evvotec.app.hiclass.android.ui.common.editor.converter.HtmlToSpannedConverter
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassMediaSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassPSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.IHiclassSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.IProcessingEnd
import com.evvotec.app.hiclass.android.ui.common.editor.spans.IProcessingStart
import com.evvotec.app.hiclass.android.utils.Logr
import org.ccil.cowan.tagsoup.HTMLSchema
import org.ccil.cowan.tagsoup.Parser
import org.xml.sax.SAXNotRecognizedException
import org.xml.sax.SAXNotSupportedException

object HtmlTagHandler {

    interface ImageGetter {

        /**
         * Loads the given [source] and reports the result through [callbacks].
         */
        fun loadImage(source: String?, callbacks: Callbacks? = null)

        val maxWidth: Int

        interface Callbacks {
            fun onImageLoaded(drawable: Drawable)
            fun onImageFailed()
            fun onImageLoading(drawable: Drawable)
        }
    }

    /**
     * A null source stays null through the truncation and is passed on as null, and
     * videoThumbnails is handed over as a new mutable list.
     */
    fun fromHtml(context: Context, source: String?, files: ArrayList<File>?, mediaMaxWidth: Int, videoThumbnails: List<Pair<Drawable?, String?>>?): Spanned {

        Logr.i("HtmlTagHandler", "fromHtml source $source")

        val parser = Parser()
        // Either SAX configuration failure is rethrown unchecked, so fromHtml fails instead of
        // parsing with a partly configured parser.
        try {
            parser.setProperty(Parser.schemaProperty, HTMLSchema())
            parser.setFeature(Parser.rootBogonsFeature, false)
        } catch (e: SAXNotRecognizedException) {
            throw RuntimeException(e)
        } catch (e: SAXNotSupportedException) {
            throw RuntimeException(e)
        }
        // 이미지 갤러리, 문서 목록 부분만 지우기 위해서 추가함
        var imageGroupIndex = source?.indexOf("<div class=\"img-list\">", 0, false)
        if (imageGroupIndex == -1) {
            imageGroupIndex = null
        }
        var documentGroupIndex = source?.indexOf("<div class=\"file-list\">", 0, false)
        if (documentGroupIndex == -1) {
            documentGroupIndex = null
        }

        // Example: "<p>a</p><div class=\"img-list\">…" has the gallery at index 8 and keeps
        // "<p>a</p>"; with neither marker the whole source is kept, and when both exist the
        // gallery index is used.
        val removedTagSource = source?.substring(0, imageGroupIndex ?: documentGroupIndex ?: source.length)
        return HtmlToSpannedConverter(
                context,
                removedTagSource,
                parser,
                mediaMaxWidth,
                videoThumbnails?.toMutableList(),
                files
        ).convert()
    }

    /**
     * Rebuilds the paragraph spans so that every line break closes a paragraph.
     */
    private fun convertPTag(copySource: Editable): Editable {
        // Holds the end of the paragraph made at the previous line break, so each later paragraph
        // starts on that earlier '\n'. Example: "ab\ncd\nef" gets [0,2), [2,5) and, after the
        // loop, [5,8).
        var start: Int = 0

        // Old paragraph spans are dropped first so the lookup below only finds spans made in this
        // pass.
        val editorSpans = copySource.getSpans(0, copySource.length, HiclassPSpan::class.java)
        editorSpans.forEach {
            copySource.removeSpan(it)
        }

        copySource.forEachIndexed { index, c ->
            if (c == '\n') {
                EditorLog.i("new line")
                // At the first line break no paragraph exists yet, giving -1 and a start of 0.
                val prevPStartIndex = copySource.getSpans(start, index, HiclassPSpan::class.java).lastOrNull()?.let { getSpanIndex(it, copySource) }?.second ?: -1
                EditorLog.i("before findIndex $prevPStartIndex / index $index / prevStartIndex $start ")
                if (prevPStartIndex == -1) {
                    start = 0
                } else {
                    start = prevPStartIndex
                }
                copySource.setSpan(HiclassPSpan(), start, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                EditorLog.i("after findIndex $prevPStartIndex / index $index / prevStartIndex $start ")
                EditorLog.line()
            }
        }

        // With no line break the single paragraph covers the whole text; empty text gets an empty
        // span, which both P-tag steps skip.
        val prevPSpanIndex = copySource.getLast(HiclassPSpan::class.java)?.let { getSpanIndex(it, copySource) }

        if (prevPSpanIndex == null) {
            copySource.setSpan(HiclassPSpan(), start, copySource.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            copySource.setSpan(HiclassPSpan(), prevPSpanIndex.second, copySource.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }


        return copySource
    }

    /**
     * Opens a <p> only for non-empty paragraphs starting exactly at this chunk, so a paragraph
     * spread over several chunks opens once. A media-free paragraph whose text is just its leading
     * '\n' is a blank line and gets a <br>.
     */
    private fun startProcessingPTag(source: Editable, output: StringBuilder, start: Int, end: Int) {
        val spans = source.getSpans(start, end, HiclassPSpan::class.java).filter {
            val (spanStart, spanEnd) = getSpanIndex(it, source)
            if (spanStart == spanEnd) {
                return@filter false
            }

            start == spanStart
        }
        spans.forEach {
            val spanIndex = getSpanIndex(it, source)
            output.append("<p>")
            EditorLog.i("startProcessingPTag $spanIndex")
            val mediaEmptySpans = source.getSpans(spanIndex.first, spanIndex.second, HiclassMediaSpan::class.java)
            if (mediaEmptySpans.isEmpty()) {
                val text = source.subSequence(spanIndex.first, spanIndex.second)
                if (text.toString() == "\n") {
                    output.append("<br>")
                }
            }
        }
    }

    /**
     * Closes each non-empty paragraph whose end equals this chunk's end.
     */
    private fun endProcessingPTag(source: Editable, output: StringBuilder, start: Int, end: Int) {
        val spans = source.getSpans(start, end, HiclassPSpan::class.java).filter {
            val (spanStart, spanEnd) = getSpanIndex(it, source)
            if (spanStart == spanEnd) {
                return@filter false
            }

            end == spanEnd
        }

        spans.forEach {
            output.append("</p>")
        }
    }

    /**
     * Unlike the paragraph steps, every non-empty span overlapping the chunk is opened, so a span
     * covering several chunks is opened and closed again in each; the highest startLevel is
     * written first.
     */
    private fun startProcessingBasicTag(source: Editable, output: StringBuilder, start: Int, end: Int) {
        val spans = source.getSpans(start, end, IProcessingStart::class.java)

        spans.sortedBy { it.startLevel }.reversed().forEach {
            val (spanStart, spanEnd) = getSpanIndex(it, source)
            EditorLog.i("startProcessingBasicTag span start $spanStart, end $spanEnd")
            if (spanStart != spanEnd) {
                output.append(it.convertBeginningOfTheTagToHtml())
            }
        }
    }

    /**
     * The descending endLevel order here and startLevel order above together decide how the
     * emitted tags nest.
     */
    private fun endProcessingBasicTag(source: Editable, output: StringBuilder, start: Int, end: Int) {
        val spans = source.getSpans(start, end, IProcessingEnd::class.java)

        spans.sortedBy { it.endLevel }.reversed().forEach {
            val (spanStart, spanEnd) = getSpanIndex(it, source)
            if (spanStart != spanEnd) {
                output.append(it.convertTheEndOfTheTagToHtml())
            }
        }
    }

    /**
     * Line breaks are dropped because paragraph tags already mark them, and &, < and > are escaped
     * so text is never read as markup.
     */
    private fun withinContents(source: Editable, output: StringBuilder, start: Int, end: Int) {
        val text = source.subSequence(start, end)

        val textString = text.toString()
        textString.forEach { c ->
            if (c == '\r' || c == '\n') {

            } else if (c == '\ufffc') { // imageSpan ui 표현되는 문자

            } else if (c == '&') {
                output.append("&amp;")
            } else if (c == '<') {
                output.append("&lt;")
            } else if (c == '>') {
                output.append("&gt;")
            } else {
                output.append(c)
            }
        }
    }

    fun toHtmlV2(source: Editable): String {
        // Works on a copy because convertPTag removes and re-adds paragraph spans, leaving the
        // caller's Editable untouched.
        val copySource = Editable.Factory.getInstance().newEditable(source)

        var offset = 0
        var nextSpanTransition: Int // 스타일이 변경되는 부분이 오면 값은 변하기 떄문에 한 단위를 처리할 수 있다.
        val nextTextString: Int = copySource.length // 다음이 갖는 텍스트의 문자열 길이

        val output = StringBuilder()
        output.append("<div class=\"class-fr-editor\">")


        val ps = convertPTag(copySource)

        // Each pass covers a chunk with no IHiclassSpan boundary inside, and offset always grows
        // because nextSpanTransition returns a position past it, at most the length.
        while (offset < copySource.length) {
            nextSpanTransition = ps.nextSpanTransition(offset, nextTextString, IHiclassSpan::class.java)
            EditorLog.i("toHtmlV2 i $offset / next $nextSpanTransition")

            startProcessingPTag(ps, output, offset, nextSpanTransition)
            startProcessingBasicTag(ps, output, offset, nextSpanTransition)

            withinContents(ps, output, offset, nextSpanTransition)

            endProcessingBasicTag(ps, output, offset, nextSpanTransition)
            endProcessingPTag(ps, output, offset, nextSpanTransition)

            offset = nextSpanTransition
        }


        output.append("</div>")

        // Collapses directly doubled <p> and </p> tags and removes empty span pairs.
        return output.toString().replace("<p><p>", "<p>").replace("</p></p>", "</p>").replace("<span></span>", "")
    }

    // 새로 구성된 태그처리

    fun convert(spanned: Spanned): Spanned {
        // Cuts the text at IHiclassSpan boundaries and gives each run one HiclassSpan whose
        // attributes merge all HiclassSpans of the input there. Spans are read from the unchanged
        // spanned, while removals and the new span go to copied.
        val copied = Editable.Factory.getInstance().newEditable(spanned)
        var start = 0
        var next = 0
        while (start < spanned.length) {
            next = copied.nextSpanTransition(start, copied.length, IHiclassSpan::class.java)

            var newAttrs = HiclassStyleAttributes()
            spanned.getSpans(start, next, HiclassSpan::class.java)
                    .forEach {
                        newAttrs = newAttrs.mergeNotContains(it.attributes)
                        EditorLog.i("html convert $start / $next ${it.attributes.toStyleString()}")
                        EditorLog.i("html convert ${getSpanIndex(it, copied)}")
                        // Clears each attribute key the old span set over this run, so the merged
                        // span is its only source here.
                        for (item in it.attributes.styleList) {
                            StyleAttributesFormatter.removeInlineStyleAttributeWithAttributeKey(copied, item.attrKey, start, next)
                        }
                        copied.removeSpan(it)
                    }

            EditorLog.i("html convert ${newAttrs.toStyleString()}")

            StyleAttributesFormatter.applySpan(copied, HiclassSpan(newAttrs), newAttrs, start, next)
            EditorLog.line()
            start = next
        }
        return copied
    }
    /**
     * Writes one anchor per file with its escaped name and, only when a thumbnail path exists, a
     * preview image; an empty list gives just the empty div.
     */
    fun toHtmlDocumentList(documents: List<File>): String {
        val output = StringBuilder()
        output.append("<div class=\"file-list\">")
        for(file in documents) {
            output.append("<a href=\"javascript:void(0);\">")
            output.append("<span class=\"attached-file-name\">" + escapeHtml(file.fileName) + "</span>")
            val thumbnailPath = file.fileThumbnailPath
            if (thumbnailPath != null) {
                output.append("<span class=\"attached-preview\">")
                output.append("<img src=\"" + escapeHtml(thumbnailPath) + "\" alt=\"\">")
                output.append("</span>")
            }
            output.append("</a>")
        }
        output.append("</div>")
        return output.toString()
    }
    /**
     * Each image becomes an anchor around its escaped original path.
     */
    fun toHtmlImageAlbum(images: List<File>): String {
        val output = StringBuilder()
        output.append("<div class=\"img-list\"><div class=\"img-list-inner\">")
        for(file in images) {
            output.append("<a href=\"javascript:void(0);\">")
            output.append("<img src=\"" + escapeHtml(file.fileOriginalPath) + "\" alt=\"\">")
            output.append("</a>")
        }
        output.append("</div></div>")
        return output.toString()
    }

    /**
     * A null value becomes the text "null"; htmlEncode also escapes quotes, keeping values inside
     * their double-quoted attributes.
     */
    private fun escapeHtml(value: Any?): String {
        return TextUtils.htmlEncode(value.toString())
    }



}
