/*
 * Wraps deleting one answered survey page for a respondent in a cold flow that emits the
 * repository's single ApiResponse.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DeleteSurveyAnswerPageUseCase(
    private val classRepository: NewClassRepository
) {
    /**
     * Nothing runs until the flow is collected, and flowOn moves the repository call onto the IO
     * dispatcher rather than the collector's thread.
     */
    operator fun invoke(surveyId: String, pageId: String, respondentId: String): Flow<ApiResponse<Unit>> = flow {
        emit(
            classRepository.deleteSurveyAnswerPage(surveyId, pageId, respondentId)
        )
    }.flowOn(Dispatchers.IO)
}
