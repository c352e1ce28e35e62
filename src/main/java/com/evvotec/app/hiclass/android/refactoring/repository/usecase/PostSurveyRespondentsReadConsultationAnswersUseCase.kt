/*
 * Loads the consultation answers of a single respondent. It wraps the repository call in a
 * one-shot Flow whose work runs on the IO dispatcher.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PostSurveyRespondentsReadConsultationAnswersUseCase(
    private val classRepository: NewClassRepository,
) {

    operator fun invoke(respondentId: String): Flow<ApiResponse<List<SurveyRespondents.AppliedDetail>>> {

        return flow {
            // Each collector triggers its own request, and downstream operators stay on the
            // collector's dispatcher.
            emit(classRepository.postSurveyRespondentsReadConsultationAnswers(respondentId))
        }.flowOn(Dispatchers.IO)
    }
}
