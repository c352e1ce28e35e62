/*
 * Exposes the repository's class-detail search types as a cold Flow that reads the list once on
 * each collection and emits it as its only value.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.model.IClassDetailSearch
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ClassDetailSearchTypeUseCase(
    private val classRepository: NewClassRepository
) {
    operator fun invoke(): Flow<List<IClassDetailSearch>> = flow {
        emit(classRepository.getClassDetailSearchType())
    }
}
