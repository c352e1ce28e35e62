/*
 * Builds a cold Flow that, once collected, calls the repository's class notification-settings
 * update on Dispatchers.IO and emits its single ApiResponse.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.net.NotificationUserSettings
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

public class UpdateNotificationUserSettingsClassUseCase(
    private val repository: NewUserRepository
) {
    public operator fun invoke(
        classId: String?,
        settings: List<NotificationUserSettings>?
    ): Flow<ApiResponse<Unit>> {
        return flow {
            // A null classId or settings throws NullPointerException here, when the Flow is
            // collected, not when invoke is called.
            val result = repository.updateNotificationUserSettingsClass(classId!!, settings!!)
            emit(result)
        }.flowOn(Dispatchers.IO)
    }
}
