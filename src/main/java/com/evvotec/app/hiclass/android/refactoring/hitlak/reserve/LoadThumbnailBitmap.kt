/*
 * Loads a video thumbnail bitmap with Glide off the main thread, yielding null on any failure.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ReservationMessageActivity.loadThumbnailBitmap(type: ReservationHitalkViewModel.SelectFileType): Bitmap? {
    // submit().get() blocks until the load finishes, so it runs on the IO dispatcher.
    return withContext(Dispatchers.IO) {
        try {
            return@withContext Glide.with(this@loadThumbnailBitmap)
                .asBitmap()
                .load((type as ReservationHitalkViewModel.SelectFileType.Video).file.localUri)
                .submit()
                .get()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A non-Video type fails the cast inside the try, so it also lands here as null.
        null
    }
}
