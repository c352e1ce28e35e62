/*
 * Passes a user's meal allergy data to SchoolRepository.updateMealAllergy and returns its Flow,
 * which carries a MealAllergy value rather than Unit.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.MealAllergy
import com.evvotec.app.hiclass.android.refactoring.repository.SchoolRepository
import kotlinx.coroutines.flow.Flow

class UpdateMealAllergyUseCase(private val repository: SchoolRepository) {
    suspend operator fun invoke(userId: String, data: MealAllergy): Flow<ApiResponse<MealAllergy>> {
        // userId and data are forwarded as given; nothing is collected or transformed here.
        return repository.updateMealAllergy(userId, data)
    }
}
