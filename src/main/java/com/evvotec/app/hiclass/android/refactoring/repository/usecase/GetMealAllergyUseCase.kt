/*
 * Passes a user id straight to the school repository and returns its meal allergy response Flow,
 * with no mapping here.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.MealAllergy
import com.evvotec.app.hiclass.android.refactoring.repository.SchoolRepository
import kotlinx.coroutines.flow.Flow

class GetMealAllergyUseCase(
    private val repository: SchoolRepository,
) {
    /**
     * A null userId is forwarded unchanged.
     */
    suspend operator fun invoke(userId: String?): Flow<ApiResponse<MealAllergy>> {
        return repository.getMealAllergy(userId)
    }
}
