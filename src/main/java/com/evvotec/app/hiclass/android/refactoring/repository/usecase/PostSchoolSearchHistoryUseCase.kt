/*
 * Saves a SchoolSearchHistoryEntity through the school repository's insert call; the caller
 * suspends until it completes and receives nothing back.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.database.entities.SchoolSearchHistoryEntity
import com.evvotec.app.hiclass.android.refactoring.repository.SchoolRepository

class PostSchoolSearchHistoryUseCase(private val repository: SchoolRepository) {
    suspend operator fun invoke(model: SchoolSearchHistoryEntity) {
        repository.insertSchoolSearchHistory(model)
    }
}
