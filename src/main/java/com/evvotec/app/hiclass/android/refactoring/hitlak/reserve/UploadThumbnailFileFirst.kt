/*
 * Uploads a file's original path and content type through the view model on the IO dispatcher and
 * returns the resulting File.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import com.evvotec.app.hiclass.android.net.model.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ReservationMessageActivity.uploadThumbnailFileFirst(file: File): File {
    return withContext(Dispatchers.IO) {
        // Both values are passed as strings, and the returned File comes from the view model, not
        // from the argument.
        return@withContext reservationHitalkViewModel.uploadFile(file.fileOriginalPath.toString(), file.fileContentType.toString())
    }
}
