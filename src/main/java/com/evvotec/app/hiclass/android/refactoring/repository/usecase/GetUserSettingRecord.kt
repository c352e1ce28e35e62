/*
 * Fetches a user's setting record by returning the class repository's Flow unchanged. Unlike the
 * survey read use cases, this class adds no flowOn, so the Flow runs on whatever context the
 * repository gives it.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.UserSettingRecord
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.flow.Flow

class GetUserSettingRecord(
  private val classRepository : NewClassRepository
) {
    /**
     * A null userId is forwarded as it is.
     */
    suspend operator fun invoke(userId: String?): Flow<ApiResponse<UserSettingRecord.Response>> {
        return classRepository.getUserSettingRecord(userId)
    }
}
