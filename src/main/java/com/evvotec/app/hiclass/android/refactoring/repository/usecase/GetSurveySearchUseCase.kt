/*
 * Forwards survey search filters to the repository and returns its paging Flow without changing
 * dispatchers or transforming pages.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import androidx.paging.PagingData
import com.evvotec.app.hiclass.android.refactoring.model.SurveyReadModel
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.flow.Flow

class GetSurveySearchUseCase (
    private val classRepository : NewClassRepository
) {

    /**
     * Null filters, including the null default for classIds, are passed through as they are, so
     * getSurveySearch decides what they mean.
     */
    suspend operator fun invoke(
        viewType: String?,
        surveyStatus: String?,
        classIds: List<String>? = null
    ): Flow<PagingData<SurveyReadModel>> {
        return classRepository.getSurveySearch(viewType, surveyStatus, classIds)
    }

}
