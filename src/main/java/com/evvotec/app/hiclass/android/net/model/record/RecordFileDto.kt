/*
 * Holds one recording's name, status text, file or URI, selection flag and fixed duration.
 */
package com.evvotec.app.hiclass.android.net.model.record

import android.net.Uri
import java.io.File

data class RecordFileDto(
    var viewType: ViewType = ViewType.NORMAL,
    var fileName: String = "",
    var fileStatus: String = "",
    var file: File? = null,
    var uri: Uri? = null,
    var isChecked: Boolean = false,
    val duration: Long = 0L
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore both display strings.
     */
    var displayDuration: String? = null
    var displayDate: String? = null
}
