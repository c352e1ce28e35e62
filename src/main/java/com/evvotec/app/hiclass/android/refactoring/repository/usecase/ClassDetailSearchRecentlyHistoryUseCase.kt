/*
 * Wraps the repository's recent class-detail search history in a cold Flow: nothing is read until
 * collection, and each collector triggers a fresh read that emits one list.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.model.IClassDetailSearch
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ClassDetailSearchRecentlyHistoryUseCase(
    private val classRepository: NewClassRepository
) {
    operator fun invoke(): Flow<List<IClassDetailSearch>> = flow {
        emit(classRepository.getClassDetailRecentlySearchHistory())
    }
}
