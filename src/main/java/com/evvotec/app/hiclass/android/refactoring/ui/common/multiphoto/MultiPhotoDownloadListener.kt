package com.evvotec.app.hiclass.android.refactoring.ui.common.multiphoto

import android.media.MediaScannerConnection
import com.evvotec.app.hiclass.android.net.FileDownloader
import com.evvotec.app.hiclass.android.ui.common.HorizontalProgressDialog

/**
 * Shows the progress of saving all photos of the viewer ("n / total") and makes each saved file
 * known to the media scanner, so it shows up in the gallery.
 */
internal class MultiPhotoDownloadListener(
    private val activity: MultiPhotoDetailActivity,
    private val files: List<String>
) : FileDownloader.FileDownloaderListener {

    private val dialog by lazy { HorizontalProgressDialog(activity) }
    private var downloadCount = 0

    override fun onFileDownloaderStarted() {
        activity.runOnUiThread { dialog.show() }
    }

    override fun onFileDownloaderDownloaded(file: String?, index: Int, mimeType: String) {
        MediaScannerConnection.scanFile(activity, arrayOf(file), arrayOf(mimeType), null)
        activity.runOnUiThread {
            dialog.progress = ++downloadCount * 100 / files.size.coerceAtLeast(1)
            dialog.progressMessage = "$downloadCount  /  ${files.size}"
        }
    }

    override fun onFileDownloaderDownloaded(file: String?, index: Int) {}

    override fun onFileDownloaderComplete() {
        activity.runOnUiThread {
            dialog.progress = 100
            dialog.progressMessage = "${files.size}  /  ${files.size}"
            dialog.dismiss()
        }
    }
}
