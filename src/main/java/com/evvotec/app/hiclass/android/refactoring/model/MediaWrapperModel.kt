package com.evvotec.app.hiclass.android.refactoring.model

import android.net.Uri

/**
 * A picked image: one on the server (its file name and address) or one on the device (its uri).
 */
sealed class MediaWrapperModel {
    data class RemoteModel(val name: String, val path: String) : MediaWrapperModel()

    data class LocalModel(val uri: Uri) : MediaWrapperModel()
}
