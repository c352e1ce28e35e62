/*
 * Pages one class's worksheet search results into Paging 3, fetching them by page index from
 * ApiService and mapping each returned sheet info to an IWorksheetInfoItem. Keys only move
 * forward, and every refresh starts over from page 0.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.model.IWorksheetInfoItem

class ApplyDocumentsDatasource(
    private val service: ApiService,
    private val classId: String?,
    private val applyTypes: String?,
) : PagingSource<Int, IWorksheetInfoItem>() {
    /**
     * Refresh ignores the current scroll position and always reloads from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, IWorksheetInfoItem>): Int =
        0

    @Suppress("unchecked_cast")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, IWorksheetInfoItem> =
        try {
            val pageIndex: Int = params.key ?: 0

            // A null classId throws inside the try, so it is returned as LoadResult.Error instead
            // of escaping load.
            val response = service.awaitWorksheetInfoSearch(
                parentId = classId ?: throw RuntimeException("classId is NULL"),
                applyType = applyTypes,
                page = pageIndex
            )

            // A missing _embedded or sheetInfos gives an empty page, and because 0 is not 20 that
            // page also ends paging.
            val datas: List<IWorksheetInfoItem> =
                response._embedded?.sheetInfos?.map { it.mapper() } ?: mutableListOf()

            // A full page of 20 items means another page may follow
            LoadResult.Page(
                data = datas,
                prevKey = null,
                nextKey = if (datas.size == 20) {
                    pageIndex.plus(1)
                } else null
            )
        } catch (e: Exception) {
            // Any failure, whether network or mapping, becomes an error result that Paging shows
            // as a load error.
            e.printStackTrace()
            LoadResult.Error(e)
        }
}
