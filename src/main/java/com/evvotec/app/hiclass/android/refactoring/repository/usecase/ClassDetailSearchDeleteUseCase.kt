/*
 * Two invoke overloads clear search history: with no argument every entry is deleted, and with an
 * item id only that entry is deleted.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository

class ClassDetailSearchDeleteUseCase(
    private val classRepository: NewClassRepository
) {
    suspend operator fun invoke() {
        classRepository.deleteAllSearchHistory()
    }

    suspend operator fun invoke(itemId: Int) {
        classRepository.deleteSearchHistory(itemId)
    }
}
