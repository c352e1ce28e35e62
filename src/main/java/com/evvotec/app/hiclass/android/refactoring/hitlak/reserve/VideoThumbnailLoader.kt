/*
 * Loads a selected local video's bitmap with Glide and returns null on any failure.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import android.graphics.Bitmap

import com.bumptech.glide.Glide

private suspend fun loadVideoThumbnail(sheet: ReservationMessageBottomSheet, fileType: ReservationHitalkViewModel.SelectFileType) : Bitmap? {
    return try {
        // get() blocks until the bitmap is ready.
        Glide.with(sheet)
            .asBitmap()
            .load((fileType as ReservationHitalkViewModel.SelectFileType.Video).file.localUri)
            .submit()
            .get()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
