/*
 * Fetches notification settings for one class as a single-value Flow whose repository call runs on
 * the IO dispatcher.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.net.NotificationUserSettings
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetNotificationUserSettingsClassUseCase(
    private val repository: NewUserRepository
) {
    /**
     * Nothing runs until collection, each collect calls the repository again, and a null classId
     * is passed through unchanged.
     */
    operator fun invoke(classId: String?): Flow<ApiResponse<List<NotificationUserSettings>>> {
        return flow {
            emit(repository.getNotificationUserSettingsClass(classId))
        }.flowOn(Dispatchers.IO)
    }
}
