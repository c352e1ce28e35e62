/*
 * Describes a file to send, located either by file path or by Android content Uri. Both kinds
 * share a name, size, MIME type and key.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import java.util.UUID

/**
 * Neither subclass passes key, so each new instance, including one made by copy(), gets a fresh
 * random UUID.
 */
sealed class RequestFileModel(
    open val fileName: String,
    open val fileSize: Long,
    open val key: String = UUID.randomUUID().toString(),
    open val mimeType: String
) {
    data class NotUri(
        val path: String,
        override val fileName: String,
        override val fileSize: Long,
        override val mimeType: String
    ) : RequestFileModel(fileName = fileName, fileSize = fileSize, mimeType = mimeType)

    data class Uri(
        val uri: android.net.Uri,
        override val fileName: String,
        override val fileSize: Long,
        override val mimeType: String
    ) : RequestFileModel(fileName = fileName, fileSize = fileSize, mimeType = mimeType)
}
