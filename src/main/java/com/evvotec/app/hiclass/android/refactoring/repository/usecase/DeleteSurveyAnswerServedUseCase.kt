/*
 * Deletes a served-status record from a survey answer and emits the repository's single response
 * through a cold flow that runs on the IO dispatcher.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DeleteSurveyAnswerServedUseCase(
    private val classRepository: NewClassRepository
) {
    /**
     * Only surveyId is required; the other five nullable values pass to the repository unchanged
     * and in the same positional order, so that order must be kept.
     */
    operator fun invoke(
        surveyId: String,
        respondentId: String?,
        questionId: String?,
        itemId: String?,
        waitStatus: String?,
        servedType: String?
    ): Flow<ApiResponse<SurveyAnswer.PatchUpdateServed.Response>> = flow {
        emit(
            classRepository.deleteSurveyAnswerServed(
                surveyId, respondentId, questionId, itemId, waitStatus, servedType
            )
        )
    }.flowOn(Dispatchers.IO)
}
