/*
 * Wraps the repository's attendance-use lookup for a class so any thrown error comes back as a
 * failed Result instead of reaching the caller.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.response.GetAttendanceUse
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository

class UseAttendanceUseCase(
    private val classRepository: NewClassRepository
) {

    suspend operator fun invoke(classId: String): Result<GetAttendanceUse.Response> = runCatching {
        classRepository.getUseAttendance(classId)
    }
}
