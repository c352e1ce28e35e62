/*
 * Requests a survey's respondents through the class repository and returns that one response as a
 * cold flow run on the IO dispatcher.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetSurveyAnswerReadRespondentUseCase(
    private val classRepository: NewClassRepository
) {
    /**
     * Unlike the other survey use cases, surveyId is nullable here; it, userId and answerStatuses
     * (null by default) reach the repository as given.
     */
    operator fun invoke(
        surveyId: String?,
        userId: String?,
        answerStatuses: List<String>? = null
    ): Flow<ApiResponse<SurveyAnswer.GetReadRespondent>> {
        // Nothing runs when invoke is called, and a second collection repeats the request.
        return flow {
            val getSurveyAnswerReadRespondent =
                classRepository.getSurveyAnswerReadRespondent(surveyId, userId, answerStatuses)
            emit(getSurveyAnswerReadRespondent)
        }.flowOn(Dispatchers.IO)
    }
}
