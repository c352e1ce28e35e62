/*
 * Pages through the current user's notification boxes, newest first, using Int page numbers of 20
 * items each. A refresh asks for page 0 with a size large enough to cover every page up to the
 * key. Because of this, one request rebuilds what was already loaded. When there is no user uuid,
 * no request is made and an empty, final page is returned.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.api.response.GetNotificationBoxes
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.model.NotificationBoxesUserModel

class NotificationBoxDataSource(
    private val service: ApiService
) : PagingSource<Int, NotificationBoxesUserModel>() {

    /**
     * Invalidation restarts at key 0. The enlarged refresh size only applies when a refresh begins
     * with a key above 0.
     */
    override fun getRefreshKey(state: PagingState<Int, NotificationBoxesUserModel>): Int? {
        return 0
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, NotificationBoxesUserModel> {
        return try {
            val isRefresh = params is LoadParams.Refresh
            // For example, a refresh at key 2 requests page 0 with size 60, and the next key
            // becomes 3. This stays in line with 20-item pages.
            val page = params.key ?: 0
            // A refresh reloads every page up to the current one in a single request
            val size = if (isRefresh && page > 0) {
                (page + 1) * 20
            } else {
                20
            }

            // A null uuid falls back to an empty response, which gives dataSize 0 and ends paging.
            val response = (MyInfo.instance.uuid?.let {
                service.awaitGetNotificationBoxesUser(
                    userId = it,
                    page = if (isRefresh) 0 else page,
                    size = size,
                    sort = "timestamp,desc"
                )
            } ?: GetNotificationBoxes.UserResponse(null, null))

            val dataSize = response._embedded?.notificationBoxes?.size ?: 0
            val dataList = arrayListOf<NotificationBoxesUserModel>()
            response._embedded?.notificationBoxes?.forEach {
                dataList.add(it.mapper())
            }

            LoadResult.Page(
                data = dataList,
                prevKey = null,
                nextKey = if (dataSize < 20) {
                    null
                } else {
                    page + 1
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }
}
