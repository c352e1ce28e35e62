/*
 * Exposes the teacher login page request as a cold Flow that calls the account repository on
 * Dispatchers.IO when collected and emits its single String ApiResponse.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.AccountRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetTeacherLoginUrlUseCase(
    private val accountRepository: AccountRepository
) {

    /**
     * Takes no input, so every collection issues the same request again.
     */
    operator fun invoke(): Flow<ApiResponse<String>> = flow {
        val response = accountRepository.getTeacherLoginPage()
        emit(response)
    }.flowOn(Dispatchers.IO)

}
