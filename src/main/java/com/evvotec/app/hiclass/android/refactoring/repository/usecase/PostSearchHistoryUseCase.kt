/*
 * Stores a search query as history through NewClassRepository, suspending until the insert
 * returns.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailSearchViewModel

class PostSearchHistoryUseCase(
    private val classRepository: NewClassRepository,
) {
    suspend operator fun invoke(query: ClassDetailSearchViewModel.Query) {
        classRepository.insertSearchHistory(query)
    }
}
