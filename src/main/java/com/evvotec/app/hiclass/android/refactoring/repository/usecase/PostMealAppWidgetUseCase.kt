/*
 * Stores an AppWidgetEntity through the school repository's meal widget insert; the caller
 * suspends until it returns and gets nothing back.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.database.entities.AppWidgetEntity
import com.evvotec.app.hiclass.android.refactoring.repository.SchoolRepository

class PostMealAppWidgetUseCase(private val schoolRepository: SchoolRepository) {
    suspend operator fun invoke(model: AppWidgetEntity) {
        schoolRepository.insertMealAppWidget(model)
    }
}
