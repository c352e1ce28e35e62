/*
 * Holds one chat attachment's name, size, type, several path strings and a local Uri.
 */
package com.evvotec.app.hiclass.android.ui.chat.data

import android.net.Uri

/**
 * Every field is mutable and defaults to null, and the size is stored as a String.
 */
data class ChatAttachFileData(
    var fileName: String? = null,
    var fileSize: String? = null,
    var fileContentType: String? = null,
    var fileFlag: String? = null,
    var fileOriginalPath: String? = null,
    var fileConvertPath: String? = null,
    var fileTranscodePath: String? = null,
    var fileThumbnailPath: String? = null,
    var localPath: String? = null,
    var localUri: Uri? = null
)
