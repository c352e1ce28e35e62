/*
 * Exposes the teacher login page URL as a response flow and exchanges an authorization code for a
 * Google access token through the account repository.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.AccountRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetTeacherLoginUrlUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.singleOrNull

class NewAccountViewModel(
    private val getTeacherLoginUrlUseCase: GetTeacherLoginUrlUseCase,
    private val accountRepository: AccountRepository
) : NewBaseViewModel() {

    val teacherLoginPageUrlFlow: Flow<ApiResponse<String>> = getTeacherLoginUrlUseCase.invoke()

    /**
     * singleOrNull returns null when the repository flow emits no value or more than one.
     */
    suspend fun getGoogleAccessToken(code: String, clientId: String, clientSecret: String) =
        accountRepository.getGoogleAccessToken(code = code, clientId = clientId, clientSecret = clientSecret)
            .singleOrNull()

}
