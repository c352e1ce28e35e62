/*
 * Builds a new GlideImageLoader on each call, reading the editor's current maxWidthImageSpan at
 * that moment.
 */
package com.evvotec.app.hiclass.android.ui.common.editor

import android.content.Context

internal class ImageGetterFactory(private val context: Context, private val editor: HtmlEditor) : () -> GlideImageLoader {
    override fun invoke(): GlideImageLoader {
        return GlideImageLoader(context, editor.maxWidthImageSpan)
    }
}
