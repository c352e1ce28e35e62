/*
 * Shows a message popup telling the user that the download URL path is invalid.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail

import com.evvotec.app.hiclass.android.R

fun AttendanceContentDetailActivity.showInvalidDownloadUrlPopup() {

    this.showMessagePopup(
        msg = getString(R.string.invalid_download_url_path)
    )
}
