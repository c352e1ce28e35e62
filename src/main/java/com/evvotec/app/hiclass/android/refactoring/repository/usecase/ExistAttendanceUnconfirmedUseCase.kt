/*
 * Reports whether a class has unconfirmed attendance, wrapping the lookup in a Result.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository

class ExistAttendanceUnconfirmedUseCase(
    private val classRepository: NewClassRepository
) {

    suspend operator fun invoke(classId: String?): Result<Boolean> {
        // runCatching turns any thrown exception, including the NullPointerException from a null
        // classId, into a failed Result.
        return kotlin.runCatching {
            val oAttendanceUnconfirmed = classRepository.getAttendanceUnconfirmed(classId!!)
            oAttendanceUnconfirmed.exists
        }
    }
}
