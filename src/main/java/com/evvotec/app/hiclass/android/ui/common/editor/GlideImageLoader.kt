/*
 * Loads an image source through Glide as a bitmap and passes it, wrapped in a BitmapDrawable, to
 * the ImageGetter callbacks. Loading is skipped when the context is an AppCompatActivity that is
 * finishing or destroyed.
 */
package com.evvotec.app.hiclass.android.ui.common.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GlideImageLoader(private val context: Context, override val maxWidth: Int) : HtmlTagHandler.ImageGetter {

    override fun loadImage(source: String?, callbacks: HtmlTagHandler.ImageGetter.Callbacks?) {
        // Context types other than AppCompatActivity get no lifecycle check and always start a
        // load.
        if (context is AppCompatActivity) {
            // Only in case we have activity
            if (context.isFinishing || context.isDestroyed) {
                return
            }
        }
        // A null source gives Glide a null model, and a non-null source is parsed as a Uri.
        Glide.with(context).asBitmap().load(source?.let { Uri.parse(it) }).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callbacks?.onImageLoaded(BitmapDrawable(context.resources, resource))
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
