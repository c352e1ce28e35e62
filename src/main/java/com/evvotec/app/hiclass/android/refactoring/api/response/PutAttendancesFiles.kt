/*
 * Holds a request made of a list of file entries, plus integer error codes; the File secondary
 * constructor copies the net model File into this form, filling defaults where values are missing.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.FileFlag

class PutAttendancesFiles {

    /**
     * Pairs each constant with a numeric code; for example, DELETED carries 428.
     */
    enum class ErrorCode(val errorCode: Int) {
        INVALID_CLASS_SUBSCRIBE(406),
        OFF_ATTENDANCE(417),
        DELETED(428)

    }

    data class Request(
        val files: List<File>
    ) {
        data class File(
            val fileName: String,
            val seq: Long,
            val fileSize: Int,
            val fileContentType: String,
            val fileFlag: FileFlag?,
            val fileOriginalPath: String?,
            val fileConvertPath: String?,
            val fileTranscodePath: String?,
            val fileThumbnailPath: String?
        ) {
            /**
             * A null fileName or fileContentType becomes "", and a null seq becomes 0. A fileSize
             * that is null or not numeric (for example "12kb") also becomes 0. A null fileFlag is
             * interpolated as the string "null", so valueOf throws and runCatching falls back to
             * FILE; any unknown name does the same, so this path never yields a null fileFlag.
             */
            constructor(file: com.evvotec.app.hiclass.android.net.model.File) : this(
                fileName = file.fileName ?: "",
                seq = file.seq?.toLong() ?: 0,
                fileSize = file.fileSize?.toIntOrNull() ?: 0,
                fileContentType = file.fileContentType ?: "",
                fileFlag = kotlin.runCatching { FileFlag.valueOf("${file.fileFlag}") }
                    .getOrDefault(FileFlag.FILE),
                fileOriginalPath = file.fileOriginalPath,
                fileConvertPath = file.fileConvertPath,
                fileTranscodePath = file.fileTranscodePath,
                fileThumbnailPath = file.fileThumbnailPath
            )
        }
    }
}
