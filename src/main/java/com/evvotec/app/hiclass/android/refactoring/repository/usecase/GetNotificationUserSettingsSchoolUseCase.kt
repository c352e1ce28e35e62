/*
 * Fetches school notification settings as a single-value Flow, with the repository call moved to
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

class GetNotificationUserSettingsSchoolUseCase(
    private val repository: NewUserRepository
) {
    /**
     * Unlike the class variant it takes no id; because flowOn affects only the upstream, the
     * collector receives the value in its own context.
     */
    operator fun invoke(): Flow<ApiResponse<List<NotificationUserSettings>>> {
        return flow {
            emit(repository.getNotificationUserSettingsSchool())
        }.flowOn(Dispatchers.IO)
    }
}
