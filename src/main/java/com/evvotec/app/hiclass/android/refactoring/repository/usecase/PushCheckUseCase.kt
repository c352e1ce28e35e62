/*
 * Returns the push-check Flow from NewClassRepository unchanged. invoke is a suspend function, so
 * it must be called from a coroutine, and the returned Flow must still be collected.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.flow.Flow

class PushCheckUseCase(
    private val classRepository: NewClassRepository
) {
    suspend operator fun invoke(): Flow<ApiResponse<Unit>>
    = classRepository.postPushCheck()
}
