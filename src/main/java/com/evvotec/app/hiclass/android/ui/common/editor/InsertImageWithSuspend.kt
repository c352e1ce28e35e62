/*
 * Builds one image block: an object-replacement character between two newlines, carrying a
 * HiclassImageSpan sized by the editor's maxWidthImageSpan and holding the image source as its src
 * attribute.
 */
package com.evvotec.app.hiclass.android.ui.common.editor

import android.text.SpannableStringBuilder

import com.evvotec.app.hiclass.android.ui.common.editor.attrs.HiclassStyleAttributes
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassImageSpan

internal fun insertImageWithSuspend(image: TagConstants.Image.ImageData, editor: HtmlEditor): SpannableStringBuilder {
    val spannableBuilder = SpannableStringBuilder()
    val attributes = HiclassStyleAttributes().apply {
        setValue("src", image.imageSource)
    }
    val spannableString = SpannableStringBuilder("\n\uFFFC\n").apply {
        // The placeholder is at index 1, so the span covers 1 to 2, and exclusive bounds keep text
        // inserted at its edges out of the span.
        val start = indexOf('\uFFFC')
        val imageSpan = HiclassImageSpan(image, editor.maxWidthImageSpan, attributes)
        setSpan(imageSpan, start, start + 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    spannableBuilder.append(spannableString)
    return spannableBuilder
}
