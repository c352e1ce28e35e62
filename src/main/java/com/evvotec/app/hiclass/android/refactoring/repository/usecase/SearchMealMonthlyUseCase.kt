/*
 * Forwards a school id and yyyyMM value to SchoolRepository and returns its Flow of ApiResponse
 * carrying PostMealMonthly.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.PostMealMonthly
import com.evvotec.app.hiclass.android.refactoring.repository.SchoolRepository
import kotlinx.coroutines.flow.Flow

class SearchMealMonthlyUseCase(
    private val repository: SchoolRepository,
) {
    suspend operator fun invoke(schoolId: String, yyyyMM: String): Flow<ApiResponse<PostMealMonthly>> {
        // There is no input check or dispatcher switch here, so threading and error reporting come
        // from the repository's flow.
        return repository.searchMealMonthly(schoolId, yyyyMM)
    }
}
