package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import com.evvotec.app.hiclass.android.net.model.File

/**
 * Passes the thumbnail's original path and content type to the sheet's view-model upload and
 * returns its File? result.
 */
private suspend fun uploadThumbnailFile(sheet: ReservationMessageBottomSheet, thumbnailFile: File) : File? {
    return sheet.reservationHitalkViewModel.uploadFile(
        thumbnailFile.fileOriginalPath.toString(),
        thumbnailFile.fileContentType.toString()
    )
}
