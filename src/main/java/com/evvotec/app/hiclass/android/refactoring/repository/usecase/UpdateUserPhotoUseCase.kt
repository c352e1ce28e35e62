/*
 * Wraps the user repository's photo patch in a cold Flow that emits the single response once it is
 * collected.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UpdateUserPhotoUseCase(private val userRepository: NewUserRepository) {

    // 使用 Flow 來處理回應
    operator fun invoke(userPhoto: String): Flow<ApiResponse<Unit>> = flow {
        // This runs only when the Flow is collected, and again for each collector; flowOn moves it
        // onto Dispatchers.IO.
        val response = userRepository.patchUserPhotoNotFlow(userPhoto)
        emit(response)
    }.flowOn(Dispatchers.IO) // 在 IO 執行緒中執行
}
