/*
 * Looks up the saved setting of one meal app widget by its id and exposes it as a Flow.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.SchoolRepository
import com.evvotec.app.hiclass.android.refactoring.viewmodel.MealAppWidgetViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMealAppWidgetUseCase(
    private val schoolRepository: SchoolRepository,
) {
    /**
     * The repository call runs only when collected, and each collection emits exactly one value,
     * which may be null.
     */
    operator fun invoke(appWidgetId: Int): Flow<MealAppWidgetViewModel.WidgetSetting?> = flow {
        emit(schoolRepository.getMealAppWidget(appWidgetId))
    }
}
