/*
 * Builds a cold Flow that, once collected, calls the repository's school notification-settings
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

public class UpdateNotificationUserSettingsSchoolUseCase(
    private val repository: NewUserRepository
) {
    public operator fun invoke(
        settings: List<NotificationUserSettings>?
    ): Flow<ApiResponse<Unit>> {
        return flow {
            // A null settings list throws NullPointerException at this point, during collection,
            // so collectors receive it as a Flow error.
            val result = repository.updateNotificationUserSettingsSchool(settings!!)
            emit(result)
        }.flowOn(Dispatchers.IO)
    }
}
