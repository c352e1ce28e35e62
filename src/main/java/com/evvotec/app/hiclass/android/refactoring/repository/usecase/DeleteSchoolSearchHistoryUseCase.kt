/*
 * Removes a school search history entry by handing the optional school id straight to the
 * repository's suspending delete.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.SchoolRepository

//school search histories
class DeleteSchoolSearchHistoryUseCase(
    private val repository: SchoolRepository
) {
    suspend operator fun invoke(schoolId: String?) {
        repository.deleteSchoolSearchHistory(schoolId)
    }
}
