/*
 * Deletes a respondent's whole answer to a survey as a cold flow that emits the repository's
 * single ApiResponse once collected.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DeleteSurveyAnswerUseCase(
    private val classRepository: NewClassRepository
) {
    operator fun invoke(surveyId: String, respondentId: String): Flow<ApiResponse<Unit>> = flow {
        // Emission happens on the IO dispatcher because of the flowOn below, not in the
        // collector's context.
        emit(
            classRepository.deleteSurveyAnswer(surveyId, respondentId)
        )
    }.flowOn(Dispatchers.IO)
}
