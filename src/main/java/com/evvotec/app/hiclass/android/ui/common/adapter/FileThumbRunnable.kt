/*
 * Runnable that reloads an ImageView from the file's original path, with LoadDefaultThumb as the
 * failure fallback; a null original path leaves the view untouched.
 */
package com.evvotec.app.hiclass.android.ui.common.adapter

import android.widget.ImageView

import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.ui.LoadDefaultThumb
import com.evvotec.app.hiclass.android.ui.load

class FileThumbRunnable(private val file: File, private val view: ImageView): Runnable {
    override fun run() {
        if (file.fileOriginalPath != null) {
            view.load(file.fileOriginalPath, false,
                runFailer = LoadDefaultThumb(view)
            )
        }
    }
}
