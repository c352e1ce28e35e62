/*
 * Builds notification box paging sources on demand by wrapping the given ApiService in a new
 * NotificationBoxDataSource on each call.
 */
package com.evvotec.app.hiclass.android.refactoring.repository

import androidx.paging.PagingSource

import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.model.NotificationBoxesUserModel
import com.evvotec.app.hiclass.android.refactoring.repository.datasource.NotificationBoxDataSource

class NotificationBoxesSourceFactory(
    private val service: ApiService
) : () -> PagingSource<Int, NotificationBoxesUserModel> {
    /**
     * The factory holds no state beyond the service, so every call yields an independent source.
     */
    override fun invoke(): PagingSource<Int, NotificationBoxesUserModel> {
        return NotificationBoxDataSource(
            service
        )
    }
}
