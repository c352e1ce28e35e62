/*
 * Describes how a listing of class-post files is read: a Response pairs an embedded list of File
 * entries with PageResponse paging data, and Mode names three media kinds.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.FileFlag

class GetClassPostFile {
    enum class Mode {
        IMAGE,
        VIDEO,
        FILE,
    }

    data class Response(
        val _embedded: Embedded,
        val page: PageResponse,
    ) {
        data class Embedded(
            val files: List<File>,
        )

        /**
         * Only fileName, seq, fileSize and fileContentType are non-null; every flag, path and
         * timestamp may be absent.
         */
        data class File(
            val fileName: String,
            val seq: Long,
            val fileSize: Int,
            val fileContentType: String,
            val fileFlag: FileFlag?,
            val posted: Long?,
            val fileOriginalPath: String?,
            val fileConvertPath: String?,
            val fileTranscodePath: String?,
            val fileThumbnailPath: String?,
            val insertedTimestamp: Long?,
        )
    }
}
