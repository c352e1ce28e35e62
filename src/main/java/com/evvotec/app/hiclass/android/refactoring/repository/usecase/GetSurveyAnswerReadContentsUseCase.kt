/*
 * Exposes a survey's read contents as a cold flow: each collection calls the class repository once
 * with the survey id, emits that single response and completes.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetSurveyAnswerReadContentsUseCase(
    private val classRepository: NewClassRepository
) {
    operator fun invoke(surveyId: String): Flow<ApiResponse<SurveyAnswer.GetReadContents>> {
        // flowOn moves only this block onto the IO dispatcher, while the collector keeps receiving
        // in its own context.
        return flow {
            val getSurveyAnswerReadContents = classRepository.getSurveyAnswerReadContents(surveyId)
            emit(getSurveyAnswerReadContents)
        }.flowOn(Dispatchers.IO)
    }
}
