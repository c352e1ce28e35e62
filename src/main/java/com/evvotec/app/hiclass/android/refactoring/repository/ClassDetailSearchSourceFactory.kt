/*
 * Supplies fresh paging sources for class detail search. Each invoke builds a new
 * ClassDetailSearchDataSource from the repository's service and the query and filter values
 * captured at construction.
 */
package com.evvotec.app.hiclass.android.refactoring.repository

import androidx.paging.PagingSource

import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel
import com.evvotec.app.hiclass.android.refactoring.repository.datasource.ClassDetailSearchDataSource
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailSearchViewModel

class ClassDetailSearchSourceFactory(
    private val repository: NewClassRepository,
    private val query: ClassDetailSearchViewModel.Query,
    private val postFilter: ClassDetailSearchViewModel.Filter,
    private val searchFilter: ClassDetailSearchViewModel.SearchFilter,
) : () -> PagingSource<Int, ClassDetailResultModel> {
    /**
     * A new source is returned on every call rather than cached, because a PagingSource instance
     * cannot be reused once it is invalidated.
     */
    override fun invoke(): PagingSource<Int, ClassDetailResultModel> {
        return ClassDetailSearchDataSource(
            repository.service,
            query,
            postFilter,
            searchFilter
        )
    }
}
