/*
 * Wraps the school repository's search-history lookup in a cold flow that emits one list each time
 * it is collected.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.model.SchoolSearchHistoryModel
import com.evvotec.app.hiclass.android.refactoring.repository.SchoolRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSchoolSearchHistoryUseCase(
    private val schoolRepository: SchoolRepository
) {
    /**
     * There is no flowOn here, so the lookup runs in the collector's coroutine context.
     */
    operator fun invoke(): Flow<List<SchoolSearchHistoryModel>> = flow {
        emit(schoolRepository.getSchoolSearchHistory())
    }

}
