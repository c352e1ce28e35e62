/*
 * Produces survey search paging sources. Each one is a new SurveySearchDataSource given the
 * repository's service plus the view type, survey status and class ids fixed at construction.
 */
package com.evvotec.app.hiclass.android.refactoring.repository

import androidx.paging.PagingSource

import com.evvotec.app.hiclass.android.refactoring.model.SurveyReadModel
import com.evvotec.app.hiclass.android.refactoring.repository.datasource.SurveySearchDataSource

class SurveySearchSourceFactory(
    private val repository: NewClassRepository,
    private val viewType: String,
    private val surveyStatus: String,
    private val classIds: List<String>,
) : () -> PagingSource<Int, SurveyReadModel> {
    /**
     * The filter values cannot change after construction, so different filters need a new factory.
     */
    override fun invoke(): PagingSource<Int, SurveyReadModel> {
        return SurveySearchDataSource(
            repository.service,
            viewType,
            surveyStatus,
            classIds
        )
    }
}
