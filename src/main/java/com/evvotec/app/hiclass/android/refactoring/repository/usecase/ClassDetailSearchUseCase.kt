/*
 * Forwards a class-detail search to the repository and returns its Flow of PagingData, adding no
 * logic of its own.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import androidx.paging.PagingData
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailSearchViewModel
import kotlinx.coroutines.flow.Flow

class ClassDetailSearchUseCase(
    private val classRepository: NewClassRepository
) {
    /**
     * The query, post filter and search filter are ClassDetailSearchViewModel types and pass to
     * the repository unchanged, in that order.
     */
    suspend operator fun invoke(
        query: ClassDetailSearchViewModel.Query,
        postFilter: ClassDetailSearchViewModel.Filter,
        searchFilter: ClassDetailSearchViewModel.SearchFilter
    ): Flow<PagingData<ClassDetailResultModel>> {
        return classRepository.getClassDetailSearch(query, postFilter, searchFilter)
    }
}
