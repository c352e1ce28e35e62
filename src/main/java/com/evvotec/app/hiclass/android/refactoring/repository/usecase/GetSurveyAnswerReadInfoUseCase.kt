/*
 * Fetches read info for a survey as a single-emission cold flow, running the repository call on
 * the IO dispatcher each time the flow is collected.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetSurveyAnswerReadInfoUseCase(
    private val classRepository: NewClassRepository
) {
    /**
     * respondentId defaults to null, so callers can omit it; both nullable ids go to the
     * repository unchanged.
     */
    operator fun invoke(
        surveyId: String,
        userId: String?,
        respondentId: String? = null
    ): Flow<ApiResponse<SurveyAnswer.GetReadInfo>> {
        return flow {
            val getSurveyAnswerReadInfo =
                classRepository.getSurveyAnswerReadInfo(surveyId, userId, respondentId)
            emit(getSurveyAnswerReadInfo)
        }.flowOn(Dispatchers.IO)
    }
}
