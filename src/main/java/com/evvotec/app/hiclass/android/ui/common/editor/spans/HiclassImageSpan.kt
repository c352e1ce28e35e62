/*
 * Image span that shows the image data's drawable, fitted to maxWidth when the span is built, and
 * serializes as a lone img tag whose src is the image source; it implements only the start
 * conversion.
 */
package com.evvotec.app.hiclass.android.ui.common.editor.spans

import com.evvotec.app.hiclass.android.ui.common.editor.TagConstants
import com.evvotec.app.hiclass.android.ui.common.editor.attrs.HiclassStyleAttributes

/**
 * OutputHtml: <img class="fr-pic" src="src" alt="">
 */
class HiclassImageSpan(val imageData: TagConstants.Image.ImageData,
                       val maxWidth: Int,
                       val attributes: HiclassStyleAttributes,
                       override var startLevel: Int = 0) : HiclassMediaSpan(imageData.drawable, maxWidth), IHiclassSpan, IProcessingStart {
    /**
     * The explicit JVM name avoids a clash with the getter generated for imageData.
     */
    @JvmName("getImageDataFn") fun getImageData() = imageData
    override fun convertBeginningOfTheTagToHtml(): String {
        return "<img class=\"fr-pic\" src=\"" + imageData.imageSource + "\" alt=\"\">"
    }

    init {
        newBounds(drawable)
    }
}
