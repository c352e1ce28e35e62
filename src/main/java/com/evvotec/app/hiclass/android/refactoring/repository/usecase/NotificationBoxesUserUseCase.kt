/*
 * Hands callers the repository's Flow of PagingData for notification-box users unchanged; it adds
 * no mapping, paging setup or error handling, so failures surface however the repository's flow
 * reports them.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import androidx.paging.PagingData
import com.evvotec.app.hiclass.android.refactoring.model.NotificationBoxesUserModel
import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import kotlinx.coroutines.flow.Flow

class NotificationBoxesUserUseCase (
    private val repository: NewUserRepository
) {
    suspend operator fun invoke(): Flow<PagingData<NotificationBoxesUserModel>>{
        return repository.getNotificationBoxesUser()
    }
}
