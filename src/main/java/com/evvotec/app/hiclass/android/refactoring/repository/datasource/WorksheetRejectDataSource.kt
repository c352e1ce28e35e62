/*
 * Loads the rejection entries for one class application as a single Paging page, mapping each
 * entry to a WorkSheetRejectModel; with both keys null, the pager never asks for more.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.model.WorkSheetRejectModel

class WorksheetRejectDataSource(private val service: ApiService, private val applyId: String?) : PagingSource<Int, WorkSheetRejectModel>() {
    override fun getRefreshKey(state: PagingState<Int, WorkSheetRejectModel>): Int? = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WorkSheetRejectModel> {
        try {
            // The request takes no page argument, so the whole list arrives in one load.
            val response = service.awaitSheetRejectsList(clazzApplyId = applyId)
            // A missing _embedded block or sheetRejects list yields an empty page rather than an
            // error.
            val data = response._embedded?.sheetRejects?.map {
                //### 반려 모델 매핑
                it.mapper()
            }
            return LoadResult.Page(
                data = data?.toMutableList() ?: mutableListOf(),
                prevKey = null,
                nextKey = null
            )

        }catch (e: Exception) {
            // Failures are printed and returned as an error result, so the pager can show them and
            // retry.
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }
}
