/*
 * Passes the file's original path and content type as strings to the view model's upload and
 * returns the File it produces.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak

import com.evvotec.app.hiclass.android.net.model.File

private suspend fun BundleMessageActivity.uploadThumbnailFile6(file: File): File {

    return bundleMessageViewModel.uploadFile(file.fileOriginalPath.toString(), file.fileContentType.toString())
}
