/*
 * Sends the read-user update for one survey through NewClassRepository and hands back the reply as
 * a single-value Flow of ApiResponse.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PutSurveyReadUserUseCase(
    private val classRepository: NewClassRepository,
) {
    operator fun invoke(surveyId: String): Flow<ApiResponse<Unit>> {
        return flow {
            // The flow is cold: the repository call runs on the IO dispatcher once per collection,
            // and any exception it throws reaches the collector uncaught.
            emit(classRepository.putSurveyReadUser(surveyId))
        }.flowOn(Dispatchers.IO)
    }
}
