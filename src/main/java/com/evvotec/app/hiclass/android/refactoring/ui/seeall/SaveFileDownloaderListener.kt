/*
 * Reports a batch download of the selected see-all videos on a progress dialog. Each downloaded
 * file goes to the media scanner and advances a counter, and completion fills the dialog, closes
 * it and clears the fragment's selection.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import android.media.MediaScannerConnection

import com.evvotec.app.hiclass.android.net.FileDownloader
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllVideoModel
import com.evvotec.app.hiclass.android.ui.common.HorizontalProgressDialog

internal class SaveFileDownloaderListener(
        private val dlg: HorizontalProgressDialog,
        private val fragment: SeeAllVideoFragment,
        private val files: List<SeeAllVideoModel>
) : FileDownloader.FileDownloaderListener {

    private var downloadCount = 0

    override fun onFileDownloaderStarted() {
        dlg.show()
    }

    override fun onFileDownloaderDownloaded(file: String?, index: Int) { }

    override fun onFileDownloaderDownloaded(file: String?, index: Int, mimeType: String) {
        MediaScannerConnection.scanFile(fragment.requireContext(), arrayOf(file), arrayOf(mimeType), null)

        fragment.activity?.runOnUiThread {
            // The counter advances inside the UI-thread block and uses integer math, so 2 of 3
            // files shows 2*100/3 = 66.
            dlg.progress = ++downloadCount * 100 / files.size
            dlg.setProgressMessage(downloadCount.toString() + "  /  " + files.size)
        }
    }

    override fun onFileDownloaderComplete() {
        // Runs only while the fragment has an activity, and then forces the full count whatever
        // the counter reached.
        fragment.activity?.runOnUiThread {
            dlg.progress = 100
            dlg.setProgressMessage(files.size.toString() + "  /  " + files.size)
            dlg.dismiss()

            //전체 선택 해제
            fragment.seeAllViewModel.allSelected(false)
        }
    }
}
