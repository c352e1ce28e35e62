/*
 * Maps each kind of rich-text element to the HTML tag name it is written as, in a closed hierarchy
 * of singleton objects. Bold and UnderLine also act as toggle options, giving a span class and a
 * way to create that span. Video, Span and Image nest extra types for their payloads, and
 * SpanStyle turns a style choice into a CSS key and value pair.
 */
package com.evvotec.app.hiclass.android.ui.common.editor

import android.graphics.drawable.Drawable

import com.evvotec.app.hiclass.android.refactoring.util.VideoEncodingManager
import com.evvotec.app.hiclass.android.ui.common.editor.attrs.HiclassStyleAttributes
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassBoldSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassUnderLineSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.IHiclassSpan
import com.evvotec.app.hiclass.android.ui.common.editor.spans.IToggleOption

/**
 * The private constructor keeps every tag inside this hierarchy; tag holds the bare element name
 * without angle brackets.
 */
sealed class TagConstants private constructor(val tag: String) {

    /**
     * newInstance creates a fresh span on each call, while spanClass gives the matching type for
     * checking spans already applied.
     */
    object UnderLine : TagConstants("u"), IToggleOption {
        override val spanClass: Class<*>
            get() = HiclassUnderLineSpan::class.java

        override fun newInstance(): IHiclassSpan {
            return HiclassUnderLineSpan()
        }

    }

    object Bold : TagConstants("b"), IToggleOption {
        override val spanClass: Class<*>
            get() = HiclassBoldSpan::class.java

        override fun newInstance(): IHiclassSpan {
            return HiclassBoldSpan()
        }

    }

    /**
     * Both video kinds share one base and differ only in tag.
     */
    sealed class Video private constructor(tag: String) : TagConstants(tag) {
        object YoutubeVideo : Video("iframe")
        object NormalVideo : Video("source")

        data class VideoData(
            val drawable: Drawable?,
            var videoSource: String,
            var videoThumbnailPath: String? = null,
            var frontEncodeResult: VideoEncodingManager.EncodingResult? = null
        )
    }

    object Span : TagConstants("span") {
        /**
         * Each subclass fixes attrKey and supplies attrValue, so FontSize("14px") gives the
         * attribute with key "font-size" and value "14px".
         */
        sealed class SpanStyle private constructor(val attrKey: String) {
            abstract val attrValue: String

            fun toStyleAttributes() = HiclassStyleAttributes.StyleAttribute(
                attrKey,
                attrValue
            )

            data class Color(val color: String) :
                SpanStyle("color") {
                override val attrValue: String
                    get() = color
            }

            data class BackgroundColor(val color: String) :
                SpanStyle("background-color") {
                override val attrValue: String
                    get() = color
            }

            data class FontSize(val fontSize: String) :
                SpanStyle("font-size") {
                override val attrValue: String
                    get() = fontSize
            }

            /**
             * Uses the same "color" key as Color but yields an empty value; RemoveBackground does
             * the same for "background-color".
             */
            object RemoveColor : SpanStyle("color") {
                override val attrValue: String
                    get() = ""
            }

            object RemoveBackground :
                SpanStyle("background-color") {
                override val attrValue: String
                    get() = ""
            }
        }

    }

    object Image : TagConstants("img") {
        data class ImageData(
            val drawable: Drawable?,
            var imageSource: String
        )
    }

    object P : TagConstants("p") {

    }

    /**
     * Unlike Bold and UnderLine, which create spans, BR is itself an IHiclassSpan.
     */
    object BR : TagConstants("br"), IHiclassSpan {

    }
}
