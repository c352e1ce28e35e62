/*
 * Fetches the respondents of one survey as a one-shot cold Flow, calling the repository on
 * Dispatchers.IO and emitting its ApiResponse unchanged.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetSurveyRespondentsReadUseCase(
    private val classRepository : NewClassRepository
) {

    operator fun invoke(surveyId: String): Flow<ApiResponse<List<SurveyRespondents.Respondent>>> = flow {
        val response = classRepository.getSurveyRespondentsRead(surveyId)
        // Each collection triggers a fresh repository call rather than replaying an earlier
        // result.
        emit(response)
    }.flowOn(Dispatchers.IO)

}
