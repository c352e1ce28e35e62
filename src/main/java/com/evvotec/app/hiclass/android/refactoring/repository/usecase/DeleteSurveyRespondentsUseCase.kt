/*
 * Deletes survey respondents by returning the repository's own flow for the given id.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.flow.Flow

//respondents
class DeleteSurveyRespondentsUseCase(
    private val classRepository: NewClassRepository
) {
    /**
     * A null id throws NullPointerException here, before any flow exists.
     */
    suspend operator fun invoke(respondentId: String?): Flow<ApiResponse<Unit>> =
        classRepository.deleteSurveyRespondents(respondentId!!)
}
