/*
 * Tracks a multi-file save into a progress dialog. The dialog opens when the download starts, and
 * each finished file is registered with the media scanner and advances a shared counter. On
 * completion the listener forces the dialog to full, closes it and clears the selection in the
 * fragment's SeeAllViewModel. Dialog updates are posted to the activity's UI thread because the
 * callbacks may arrive on other threads.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import android.media.MediaScannerConnection
import com.evvotec.app.hiclass.android.net.FileDownloader
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllPhotoModel
import com.evvotec.app.hiclass.android.ui.common.HorizontalProgressDialog

internal class SaveDownloaderListener(
    private val dialog: HorizontalProgressDialog,
    private val fragment: SeeAllPhotoFragment,
    private val files: List<SeeAllPhotoModel>,
) : FileDownloader.FileDownloaderListener {
    /**
     * Counts finished files. It is changed only inside the posted UI block, so it does not advance
     * while the fragment has no activity.
     */
    private var downloadCount = 0

    override fun onFileDownloaderStarted() {
        dialog.show()
    }

    override fun onFileDownloaderDownloaded(path: String?, position: Int, mimeType: String) {
        // 지정한 경로에 파일이 생성되었음을 media scanner에 알려준다.
        MediaScannerConnection.scanFile(
            fragment.requireContext(),
            arrayOf(path),
            arrayOf(mimeType),
            null
        )

        fragment.activity?.runOnUiThread {
            // Percent uses integer division, so with 3 files the steps are 33, 66 and 100, and
            // with 4 files the second file gives 2*100/4 = 50.
            dialog.setProgress(++downloadCount * 100 / files.size)
            dialog.setProgressMessage("$downloadCount  /  ${files.size}")
        }
    }

    /**
     * Sets the bar to 100 and the count to the total whatever the counter reached, then deselects
     * every item.
     */
    override fun onFileDownloaderComplete() {
        fragment.activity?.runOnUiThread {
            dialog.setProgress(100)
            dialog.setProgressMessage("${files.size}  /  ${files.size}")
            dialog.dismiss()
            fragment.seeAllViewModel.allSelected(false)
        }
    }

    /**
     * Left empty; progress is driven by the overload that also receives the MIME type.
     */
    override fun onFileDownloaderDownloaded(path: String?, position: Int) {}
}
