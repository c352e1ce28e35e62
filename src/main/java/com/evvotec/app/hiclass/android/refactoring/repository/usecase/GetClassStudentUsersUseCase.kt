/*
 * Looks up the current user's student record in a class by the uuid held in MyInfo, and returns it
 * as a Result instead of throwing.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.model.ClassStudentUserModel
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository

data class GetClassStudentUsersUseCase(
    private val classRepository: NewClassRepository
) {
    suspend operator fun invoke(classId: String): Result<ClassStudentUserModel?> {
        // With no uuid, the repository is never called and a failure is returned.
        val uuid = MyInfo.getInstance().uuid
            ?: return Result.failure(Throwable("not found uuid"))

        return try {
            val responseClassStudents = classRepository.getClassStudentUsers(uuid, classId)
            // Every entry is mapped but only the first is kept; a missing _embedded or
            // clazzStudents, or an empty list, gives success(null).
            val responseClassStudentUser = responseClassStudents._embedded?.clazzStudents?.map {
                it.mapper()
            }?.firstOrNull()

            Result.success(responseClassStudentUser)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}
