/*
 * Delegates today's meal lookup to the school repository and returns its Flow directly, with no
 * dispatcher change here.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.TodayMeal
import com.evvotec.app.hiclass.android.refactoring.repository.SchoolRepository
import kotlinx.coroutines.flow.Flow

class GetTodayMealUseCase(
    private val repository: SchoolRepository
) {
    /**
     * Both ids may be null and are forwarded without checks.
     */
    suspend operator fun invoke(schoolId: String?, userId: String?): Flow<ApiResponse<TodayMeal>> {
        return repository.getTodayMeal(schoolId, userId)
    }
}
