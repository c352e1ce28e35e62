/*
 * Hands a user's settings record to the class repository and returns its Flow, with no threading
 * or mapping of its own.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.UserSettingRecord
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.flow.Flow

class UpdateUserSettingRecord(private val classRepository: NewClassRepository) {
    /**
     * Suspends while the repository call runs, then returns the Flow as is.
     */
    suspend operator fun invoke(userId: String, record: UserSettingRecord.Request): Flow<ApiResponse<UserSettingRecord.Response>> {
        return classRepository.updateUserSettingRecord(userId, record)
    }
}
