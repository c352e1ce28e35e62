/*
 * Decodes a bitmap from a selected video's local URI with Glide, blocking the caller until the
 * load finishes, and returns null if anything fails.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.evvotec.app.hiclass.android.refactoring.viewmodel.BundleMessageViewModel

private fun BundleMessageActivity.thumbnailBitmap(type: BundleMessageViewModel.SelectFileType): Bitmap? {

    return try {
        Glide.with(this)
                .asBitmap()
                .load((type as BundleMessageViewModel.SelectFileType.Video).file.localUri)
                .submit()
                .get()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
