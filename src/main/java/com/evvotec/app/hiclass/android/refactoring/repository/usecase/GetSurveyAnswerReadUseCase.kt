/*
 * Loads a survey's read answer for an optional respondent and emits the repository's response once
 * per collection on the IO dispatcher.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetSurveyAnswerReadUseCase(
    private val classRepository: NewClassRepository
) {
    operator fun invoke(
        surveyId: String,
        respondentId: String?
    ): Flow<ApiResponse<SurveyAnswer.GetRead>> {
        // Any exception from the repository call is thrown to the collector rather than emitted,
        // because the block catches nothing.
        return flow {
            val getSurveyAnswerRead = classRepository.getSurveyAnswerRead(surveyId, respondentId)
            emit(getSurveyAnswerRead)
        }.flowOn(Dispatchers.IO)
    }
}
