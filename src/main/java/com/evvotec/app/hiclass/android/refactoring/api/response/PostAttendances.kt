/*
 * Builds the request body for posting a student's attendance with attached files, and lists two
 * numeric error codes tied to it. File copies a net.model.File and fills in defaults where values
 * are missing.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.net.model.FileFlag

class PostAttendances {

    enum class ErrorCode(val errorCode: Int) {
        DELETE_STUDENT(412),
        OFF_ATTENDANCE(417),
    }

    data class Request(
        val studentId: String,
        val attendanceType: Constants.AttendanceKind,
        val reason: String,
        val classId: String,
        val files: List<File>,
        val attendanceDate: String,
        val attendanceConfirmType: Constants.AttendanceConfirmType? = null,
        val memo: String? = null,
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
            val fileThumbnailPath: String?,
        ) {

            /**
             * A missing name or content type becomes an empty string, and a missing or non-numeric
             * size such as "12kb" becomes 0. The four paths stay nullable and are copied as given.
             */
            constructor(file: com.evvotec.app.hiclass.android.net.model.File) : this(
                fileName = file.fileName ?: "",
                seq = file.seq?.toLong() ?: 0,
                fileSize = file.fileSize?.toIntOrNull() ?: 0,
                fileContentType = file.fileContentType ?: "",
                fileFlag = kotlin.runCatching { enumValueOf<FileFlag>("${file.fileFlag}") }.getOrDefault(FileFlag.FILE),
                fileOriginalPath = file.fileOriginalPath,
                fileConvertPath = file.fileConvertPath,
                fileTranscodePath = file.fileTranscodePath,
                fileThumbnailPath = file.fileThumbnailPath,
            )
        }
    }
}
