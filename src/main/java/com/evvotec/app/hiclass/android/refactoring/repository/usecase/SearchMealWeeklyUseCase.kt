/*
 * Forwards a school id and posted value to SchoolRepository and returns its Flow of ApiResponse
 * carrying PostMealWeekly.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.PostMealWeekly
import com.evvotec.app.hiclass.android.refactoring.repository.SchoolRepository
import kotlinx.coroutines.flow.Flow

class SearchMealWeeklyUseCase(
    private val repository: SchoolRepository,
) {

    suspend operator fun invoke(schoolId: String, posted: String): Flow<ApiResponse<PostMealWeekly>> {
        // There is no input check or dispatcher switch here, so threading and error reporting come
        // from the repository's flow.
        return repository.searchMealWeekly(schoolId, posted)
    }
}
