/*
 * Pages through the class application search results for one class, which can be filtered by user,
 * apply type and status. Each load requests the page named by its key and maps every item into
 * IClazzApplySearchItem. Pages chain forward only, and a refresh always restarts at page 0.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.model.IClazzApplySearchItem

class SubmitResultsPagingSource(
    private val service: ApiService,
    private val userId: String?,
    private val classId: String?,
    private val applyTypes: String?,
    private val applyStatus: String?)
        : PagingSource<Int, IClazzApplySearchItem>() {

    override fun getRefreshKey(state: PagingState<Int, IClazzApplySearchItem>): Int? = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, IClazzApplySearchItem> {
        try {
            val pageNum = params.key ?: 0

            // A single apply type is sent as a one-element list, and a null type stays null.
            val refApplyTypes = this.applyTypes?.let {
                listOf(it)
            } ?: null

            // A null classId throws while the arguments are evaluated, so the API is not called
            // and the load ends as LoadResult.Error.
            val response = service.awaitClazzAppliesSearch(
                userId = userId,
                applyTypes = refApplyTypes,
                classId = this.classId ?: throw RuntimeException("classId is NULL"),
                applyStatus = applyStatus,
                page = pageNum
            )

            val size = response._embedded?.clazzApplies?.size ?: 0
            val datas: MutableList<IClazzApplySearchItem> =
                response._embedded?.clazzApplies?.map { it.mapper() }?.toMutableList() ?: mutableListOf()

            var nextPageNum: Int? = null

            // Only a page of exactly 20 items gets a next key. For example, page 3 with 20 items
            // points to page 4, while 19 or 0 items end paging.
            if(size == 20){
                nextPageNum = pageNum + 1
            }

            return LoadResult.Page(
                datas,
                null,
                nextPageNum
            )

        } catch (e: Exception) {

            e.printStackTrace()
            return LoadResult.Error<Int, IClazzApplySearchItem>(e)

        }
    }

}
