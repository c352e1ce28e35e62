/*
 * Offers to download a file whose preview is unavailable. On confirm, it records the file on the
 * activity and then launches the write permission request.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.SimpleFile
import com.evvotec.app.hiclass.android.refactoring.ext.writePermission

fun AttendanceContentDetailActivity.showFilePreviewPopup(item: File) {

    // The converted path is used when it is non-null, otherwise the original. The popup cannot be
    // dismissed without choosing a button.
    this.showMessagePopupTwoButton(
        msg = getString(R.string.popup_message_not_found_preview_file),
        positiveAction = {

            this.downloadFile = SimpleFile(item.fileName, item.fileConvertPath ?: item.fileOriginalPath)
            this.contractWritePermission.launch(writePermission())
        },
        isCancelable = false
    )
}
