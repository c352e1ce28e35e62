/*
 * Holds a recorded file together with its Uri and a duration.
 */
package com.evvotec.app.hiclass.android.ui.chat.record

import android.net.Uri
import java.io.File

data class RecordFileWrapper(
        val file: File,
        val uri: Uri,
        val duration: Long
)
