/*
 * Concatenates one newline-wrapped placeholder block per ImageData, in list order, into a single
 * SpannableStringBuilder, each with a HiclassImageSpan and a src attribute. An empty list yields
 * an empty builder.
 */
package com.evvotec.app.hiclass.android.ui.common.editor

import android.text.SpannableStringBuilder

import com.evvotec.app.hiclass.android.ui.common.editor.attrs.HiclassStyleAttributes
import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassImageSpan

internal fun insertImages(images: List<TagConstants.Image.ImageData>, editor: HtmlEditor): SpannableStringBuilder {
    EditorLog.i("insertImages start ${images.size}")
    val spannableBuilder = SpannableStringBuilder()
    images.forEach { image ->
        try {
            val attributes = HiclassStyleAttributes().apply {
                setValue("src", image.imageSource)
            }
            val spannableString = SpannableStringBuilder("\n\uFFFC\n").apply {
                val start = indexOf('\uFFFC')
                val imageSpan = HiclassImageSpan(image, editor.maxWidthImageSpan, attributes)
                setSpan(imageSpan, start, start + 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Each block adds three characters, so two images give length 6 with their spans at
            // indices 1 and 4.
            spannableBuilder.append(spannableString)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    EditorLog.i("insertImages end")
    return spannableBuilder
}
