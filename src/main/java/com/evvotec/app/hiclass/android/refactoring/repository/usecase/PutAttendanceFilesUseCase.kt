/*
 * Uploads a list of files for one attendance through NewClassRepository and reports the outcome as
 * a Result, so a thrown error and a non-success HTTP reply both end up as a failure.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import retrofit2.HttpException
import retrofit2.Response

class PutAttendanceFilesUseCase(
    private val classRepository: NewClassRepository,
) {

    suspend operator fun invoke(
        attendanceId: String,
        files: List<File>,
    ): Result<Unit> {
        return runCatching {
            val response = classRepository.putAttendancesFiles(attendanceId, files)

            // Retrofit counts only 2xx codes as successful, so a 404 reply becomes an
            // HttpException failure instead of a success.
            if (response.isSuccessful.not()) {
                throw HttpException(response)
            }
        }
    }
}
