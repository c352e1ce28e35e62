package com.evvotec.app.hiclass.android.extlib.imagepicker.ui.gallery

import android.media.MediaScannerConnection
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.FileDownloader
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.utils.Logr

/**
 * Listener for the viewer's downloads: the loading dialog stays up while the files are saved, each
 * saved file is made known to the media scanner so it shows up in the gallery, and the user is told
 * once all of them are done.
 */
internal fun ImageVideoViewerActivity.makeFileDownloaderListener(files: List<String>) =
    object : FileDownloader.FileDownloaderListener {
        override fun onFileDownloaderStarted() {
            runOnUiThread { showLoadDialog() }
        }

        override fun onFileDownloaderDownloaded(file: String?, index: Int, mimeType: String) {
            Logr.v("ImageVideoViewerActivity", "onFileDownloaderDownloaded: ${index + 1} / ${files.size}, $file")
            MediaScannerConnection.scanFile(this@makeFileDownloaderListener, arrayOf(file), arrayOf(mimeType), null)
        }

        override fun onFileDownloaderComplete() {
            runOnUiThread {
                dismissLoadDialog()
                OneButtonDialog(this@makeFileDownloaderListener).apply {
                    setMessage(getString(R.string.text_imagepicker_item_save_complete))
                    setButtonText(getString(R.string.confirm))
                    setAction { }
                }.show()
            }
        }
    }
