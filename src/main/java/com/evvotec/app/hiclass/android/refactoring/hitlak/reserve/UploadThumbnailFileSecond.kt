/*
 * Has the same body as uploadThumbnailFileFirst, uploading the path and content type on the IO
 * dispatcher and returning the view model's File.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import com.evvotec.app.hiclass.android.net.model.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ReservationMessageActivity.uploadThumbnailFileSecond(file: File): File {
    return withContext(Dispatchers.IO) {
        return@withContext reservationHitalkViewModel.uploadFile(file.fileOriginalPath.toString(), file.fileContentType.toString())
    }
}
