/*
 * Turns an HTML string into a styled Spanned for the editor by serving as the SAX ContentHandler
 * that a TagSoup Parser calls as it reads the source. Each opening tag either leaves a zero-length
 * mark at the end of convertOutput or, for images and videos, appends a placeholder character that
 * carries a media span. The matching closing tag finds the latest mark, removes it and styles the
 * text written since. Text events are appended with runs of whitespace collapsed. After parsing,
 * convert() drops paragraph spans that cover nothing but a trailing line break.
 */
package com.evvotec.app.hiclass.android.ui.common.editor.converter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ParagraphStyle

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.ui.common.editor.EditorLog
import com.evvotec.app.hiclass.android.ui.common.editor.TagConstants
import com.evvotec.app.hiclass.android.ui.common.editor.attrs.HiclassStyleAttributes
import com.evvotec.app.hiclass.android.ui.common.editor.attrs.StyleAttributesFormatter
import com.evvotec.app.hiclass.android.ui.common.editor.getLast
import com.evvotec.app.hiclass.android.ui.common.editor.getLastNotClosed
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassBoldSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassImageSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassPSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassUnderLineSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassVideoSpan

import java.io.IOException
import java.io.StringReader

import org.ccil.cowan.tagsoup.Parser
import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.InputSource
import org.xml.sax.Locator
import org.xml.sax.SAXException

/**
 * mediaMaxWidth is the width given to every image and video span, videoThumbnails are (drawable,
 * thumbnail path) pairs matched against a File's fileThumbnailPath, and files are used to swap a
 * video src for a stored path.
 */
class HtmlToSpannedConverter(
    private val context: Context,
    private val htmlSource: String?,
    private val parser: Parser,
    private val mediaMaxWidth: Int,
    private val videoThumbnails: List<Pair<Drawable?, String?>>?,
    private val files: ArrayList<File>?
) : ContentHandler {
    /**
     * Never cleared, so a second convert() call appends to the first result; use one converter per
     * conversion.
     */
    private var convertOutput: SpannableStringBuilder = SpannableStringBuilder()

    /**
     * The parser must have this object as its handler before parsing, because all output is built
     * in the callbacks. IO and SAX errors come back as RuntimeException.
     */
    fun convert(): Spanned {
        parser.contentHandler = this
        try {
            parser.parse(InputSource(StringReader(htmlSource)))
        } catch (e: IOException) {
            throw RuntimeException(e)
        } catch (e: SAXException) {
            throw RuntimeException(e)
        }

        val out = convertOutput
        val len = out.length
        val paragraphs: Array<ParagraphStyle> = out.getSpans(
            0, len,
            ParagraphStyle::class.java
        )

        for (i in paragraphs.indices) {
            val previousOutputCharIsNewline: Boolean
            val start = convertOutput.getSpanStart(paragraphs[i])
            var end = convertOutput.getSpanEnd(paragraphs[i])

            // The check needs two characters before end. For example, a span [5,6) where indexes 4
            // and 5 are both '\n' gives end 5, which equals start, so the span is removed. A span
            // [5,7) over "\n\n" keeps end 6 and survives.
            if ((end - 2) >= 0) {
                previousOutputCharIsNewline =
                    (convertOutput[end - 1] == '\n' && convertOutput[end - 2] == '\n')
            } else {
                previousOutputCharIsNewline = false
            }

            // A trailing blank line does not count as paragraph content.
            if (previousOutputCharIsNewline) {
                end--
            }

            // Spans that were zero-length to begin with are removed here as well.
            if (end == start) {
                convertOutput.removeSpan(paragraphs[i])
            }
        }
        return convertOutput
    }

    companion object {
        /**
         * A SPAN_MARK_MARK mark stays at its offset while text is appended after it, so it records
         * where the tag's content starts until the closing call reads it.
         */
        private fun start(text: SpannableStringBuilder, mark: TagConstants) {
            val len: Int = text.length
            text.setSpan(mark, len, len, Spanned.SPAN_MARK_MARK)
        }

        private fun startP(text: SpannableStringBuilder, mark: TagConstants) {
            val len: Int = text.length
            text.setSpan(mark, len, len, Spanned.SPAN_MARK_MARK)
            EditorLog.i("startP" + text.toString() + "시작")
        }

        /**
         * The newline is appended first so that the paragraph span includes it. The cast fails if
         * getLast yields null or anything but a P mark, so each call needs an earlier startP.
         */
        private fun endP(text: SpannableStringBuilder) {
            text.append("\n")
            val p: TagConstants.P = text.getLast(TagConstants.P::class.java) as TagConstants.P
            val where: Int = text.getSpanStart(p)
            val len: Int = text.length
            text.removeSpan(p)
            text.setSpan(
                HiclassPSpan(),
                where,
                len,
                Spanned.SPAN_MARK_MARK
            )
        }

        /**
         * The HiclassSpan that holds the tag's attributes is itself the mark that endSpan looks up
         * later.
         */
        private fun startSpan(text: SpannableStringBuilder, mark: TagConstants.Span, attr: Attributes) {
            val len: Int = text.length
            text.setSpan(
                HiclassSpan(
                    HiclassStyleAttributes(attr)
                ),
                len,
                len,
                Spanned.SPAN_MARK_MARK
            )
        }

        /**
         * The `!!` throws if getLastNotClosed finds no open span. The range [where, len) is passed
         * to applyMergeSpan only when the attributes carry styles, so a span tag without styles
         * leaves no span.
         */
        private fun endSpan(text: SpannableStringBuilder) {
            val editable: Editable = text
            val hiclassSpan: HiclassSpan = editable.getLastNotClosed()!!
            val where = text.getSpanStart(hiclassSpan)
            val len: Int = text.length
            text.removeSpan(hiclassSpan)

            EditorLog.i("endSpan $where / $len / ${hiclassSpan.attributes.onlyAttributeString()}")

            if (hiclassSpan.attributes.styleList.isNotEmpty()) {
                StyleAttributesFormatter.applyMergeSpan(editable, hiclassSpan.attributes, where, len)
            }
        }

        private fun handleBr(text: SpannableStringBuilder) {}

        /**
         * Closes bold and underline. If nothing was written since the mark (where == len) or no
         * mark was found (-1), the mark is still removed but no style is added. For example,
         * "<b></b>" yields no HiclassBoldSpan.
         */
        private fun end(text: SpannableStringBuilder, kind: Class<*>, repl: Any) {
            val len: Int = text.length
            val obj: Any? = text.getLast(kind)
            val where: Int = text.getSpanStart(obj)
            text.removeSpan(obj)

            if (where != len && where != -1) {
                text.setSpan(
                    repl,
                    where,
                    len,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * The image span covers a single U+FFFC object replacement character and starts with the
         * thum_fail_file drawable. A null or empty src adds nothing.
         */
        private fun startImg(text: SpannableStringBuilder, attr: Attributes, width: Int) {
            val hiclassImg = HiclassStyleAttributes(attr)

            val src = hiclassImg.src ?: return
            val where: Int = text.length

            if (!src.isNullOrEmpty()) {
                text.append("\uFFFC")
                text.setSpan(
                    HiclassImageSpan(
                        TagConstants.Image.ImageData(
                            AppMain.instance?.getDrawable(
                                R.drawable.thum_fail_file
                            ), src
                        ), width,
                        hiclassImg
                    ),
                    where,
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * The placeholder is appended before the try block, so it stays in the text even when
         * building the span throws, for example when src is null and `!!` fails.
         */
        private fun startVideo(context: Context, text: SpannableStringBuilder, attr: Attributes, src: String?, width: Int, videoThumbnail: Pair<Drawable?, String?>?) {
            val hiclassVideo = HiclassStyleAttributes(attr)

            val where: Int = text.length

            text.append("\uFFFC")
            try {
                val videoData: TagConstants.Video.VideoData = TagConstants.Video.VideoData(videoThumbnail?.first, src!!, videoThumbnail?.second)
                val hiclassImageSpan = HiclassVideoSpan(context, videoData, width, hiclassVideo)
                hiclassImageSpan.playButtonOverlay()
                text.setSpan(hiclassImageSpan, where, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun setDocumentLocator(locator: Locator) {}

    override fun startDocument() {}

    override fun endDocument() {}

    override fun startPrefixMapping(prefix: String, uri: String) {}

    override fun endPrefixMapping(prefix: String) {}

    private fun handleStartTag(tag: String, attributes: Attributes) {
        if (tag.equals(TagConstants.BR.tag, ignoreCase = true)) {
            // Nothing to do for an opening line break tag.
        } else if (tag.equals(TagConstants.P.tag, ignoreCase = true)) {
            startP(convertOutput, TagConstants.P)
        } else if (tag.equals(TagConstants.Bold.tag, ignoreCase = true)) {
            start(convertOutput, TagConstants.Bold)
        } else if (tag.equals(TagConstants.UnderLine.tag, ignoreCase = true)) {
            start(convertOutput, TagConstants.UnderLine)
        } else if (tag.equals(TagConstants.Span.tag, ignoreCase = true)) {
            startSpan(convertOutput, TagConstants.Span, attributes)
        } else if (tag.equals(TagConstants.Image.tag, ignoreCase = true)) {
            startImg(convertOutput, attributes, mediaMaxWidth)
        } else if (tag.equals(TagConstants.Video.YoutubeVideo.tag, ignoreCase = true)) {
            val src = HiclassStyleAttributes(attributes).src
            // singleOrNull yields null when no file, or more than one, has src as its original or
            // transcode path. The thumbnail is then looked up with a null path, which matches only
            // pairs whose second value is null. The span's src prefers the transcode path, then
            // the original path, then the raw src.
            val file = files?.singleOrNull { it.fileOriginalPath == src || it.fileTranscodePath == src }
            val thumb = videoThumbnails?.singleOrNull { it.second == file?.fileThumbnailPath }

            startVideo(
                context, convertOutput, attributes,
                file?.fileTranscodePath ?: file?.fileOriginalPath ?: src,
                mediaMaxWidth,
                thumb
            )
        } else if (tag.equals(TagConstants.Video.NormalVideo.tag, ignoreCase = true)) {
            val src = HiclassStyleAttributes(attributes).src
            val file = files?.singleOrNull { it.fileOriginalPath == src || it.fileTranscodePath == src }
            // Unlike the YouTube branch, a normal video always gets a thumbnail pair and falls
            // back to the thum_fail_file drawable.
            val thumb = videoThumbnails?.singleOrNull { it.second == file?.fileThumbnailPath } ?: Pair(context.getDrawable(R.drawable.thum_fail_file), file?.fileThumbnailPath)

            startVideo(
                context, convertOutput, attributes,
                file?.fileTranscodePath ?: file?.fileOriginalPath ?: src,
                mediaMaxWidth,
                thumb
            )
        }
    }

    /**
     * Image and video tags need no closing work, because their spans are complete once the start
     * tag is read.
     */
    private fun handleEndTag(tag: String) {
        if (tag.equals(TagConstants.BR.tag, ignoreCase = true)) {
            handleBr(convertOutput)
        } else if (tag.equals(TagConstants.P.tag, ignoreCase = true)) {
            endP(convertOutput)
        } else if (tag.equals(TagConstants.Bold.tag, ignoreCase = true)) {
            end(convertOutput, TagConstants.Bold::class.java, HiclassBoldSpan())
        } else if (tag.equals(TagConstants.UnderLine.tag, ignoreCase = true)) {
            end(convertOutput, TagConstants.UnderLine::class.java, HiclassUnderLineSpan())
        } else if (tag.equals(TagConstants.Span.tag, ignoreCase = true)) {
            endSpan(convertOutput)
        }
    }

    override fun startElement(uri: String, localName: String, qName: String, attributes: Attributes) {
        handleStartTag(localName, attributes)
    }

    override fun endElement(uri: String, localName: String, qName: String) {
        handleEndTag(localName)
    }

    /**
     * A space or newline becomes one space only if the previous character, in this chunk or else
     * in the output so far, is neither. An empty output counts as a newline, so leading whitespace
     * is dropped. For example, output "a" and chunk "  b\n c" append " b c". Tabs and carriage
     * returns pass through unchanged.
     */
    override fun characters(ch: CharArray, start: Int, length: Int) {
        val sb = StringBuilder()

        /*
         * Ignore whitespace that immediately follows other whitespace;
         * newlines count as spaces.
         */
        for (i in 0 until length) {
            val c = ch[i + start]
            if (c == ' ' || c == '\n') {
                val pred: Char = if (sb.isEmpty()) {
                    if (convertOutput.isEmpty()) {
                        '\n'
                    } else {
                        convertOutput[convertOutput.length - 1]
                    }
                } else {
                    sb[sb.length - 1]
                }
                if (pred != ' ' &&
                    pred != '\n'
                ) {
                    sb.append(' ')
                }
            } else {
                sb.append(c)
            }
        }
        convertOutput.append(sb)
    }

    override fun ignorableWhitespace(ch: CharArray, start: Int, length: Int) {}

    override fun processingInstruction(target: String, data: String) {}

    override fun skippedEntity(name: String) {}
}
