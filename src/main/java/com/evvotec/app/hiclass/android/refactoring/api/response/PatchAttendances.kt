/*
 * Defines the attendance patch call's possible error codes and the request body sent with it.
 * Request names the student, attendance kind, date and reason, plus attached files. Each File can
 * be built directly from the network File model, and missing values are replaced with defaults.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.net.model.FileFlag

class PatchAttendances {

    /**
     * Each case keeps its own integer code, which is separate from its ordinal.
     */
    enum class ErrorCode(val errorCode: Int) {
        INVALID_CLASS_SUBSCRIBE(406),
        CONFLICT(409),
        DELETED_STUDENT(412),
        OFF_ATTENDANCE(417),
        DELETED(428),
    }

    /**
     * The confirm type and memo default to null; files must be passed but may be empty.
     */
    data class Request(
        val studentId: String,

        val attendanceType: Constants.AttendanceKind,

        val reason: String,

        val files: List<File>,
        val attendanceDate: String,

        val attendanceConfirmType: Constants.AttendanceConfirmType? = null,

        val memo: String? = null
    ) {
        data class File(
            val fileName: String,
            val seq: Long?,
            val fileSize: Int,
            val fileContentType: String,
            val fileFlag: FileFlag?,
            val fileOriginalPath: String?,
            val fileConvertPath: String?,
            val fileTranscodePath: String?,
            val fileThumbnailPath: String?
        ) {
            /**
             * A null name or content type becomes "", a size that is null or not a number becomes
             * 0 (so "12ab" gives 0), and a flag name with no matching FileFlag falls back to FILE.
             */
            constructor(file: com.evvotec.app.hiclass.android.net.model.File): this(
                fileName = file.fileName?: "",
                seq = file.seq?.toLong(),
                fileSize = file.fileSize?.toIntOrNull() ?: 0,
                fileContentType = file.fileContentType ?: "",
                fileFlag = try { enumValueOf<FileFlag>(file.fileFlag.toString()) } catch(e: java.lang.IllegalArgumentException) { FileFlag.FILE },
                fileOriginalPath = file.fileOriginalPath,
                fileConvertPath = file.fileConvertPath,
                fileTranscodePath = file.fileTranscodePath,
                fileThumbnailPath = file.fileThumbnailPath
            )
        }
    }
}
