/*
 * Loads school search results page by page for the Paging library, querying the API by school name
 * with zero-based page numbers. Each load turns its key into a page and size request, and a
 * refresh restarts at page 0 with a size large enough to cover every page up to the key.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.evvotec.app.hiclass.android.net.model.SchoolReadModel
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService

class SchoolSearchDataSource(private val service: ApiService,
                             private val searchKeyword: String?)
        : PagingSource<Int, SchoolReadModel>() {

    /**
     * Refresh always restarts from key 0.
     */
    override fun getRefreshKey(state: PagingState<Int, SchoolReadModel>): Int? = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SchoolReadModel> {
        try {
            val currentPageNum = (params.key ?: 0)
            val nextPageNum = currentPageNum + 1

            var page = currentPageNum
            var size = 20

            // Example: a refresh with key 2 gives nextPageNum 3, so size becomes 60 at page 0, and
            // the first three 20-item pages come back in one request.
            if (params is LoadParams.Refresh) {
                val refreshInterval: Int = 20

                if (currentPageNum > 0) {
                    size = nextPageNum * refreshInterval
                }

                page = 0
            }

            val response = service.awaitSchoolSearch(
                schoolName = this.searchKeyword,
                page = page,
                size = size,
                sort = null
            )

            val count = response._embedded?.schools?.size ?: 0
            val datas: MutableList<SchoolReadModel> = response._embedded?.schools?.toMutableList()
                    ?: mutableListOf()

            // Fewer than 20 results ends paging; otherwise the next append asks for page
            // currentPageNum + 1.
            val nextKey = if (count < 20) null else nextPageNum

            return LoadResult.Page(
                data = datas,
                prevKey = null,
                nextKey = nextKey
            )

        } catch (e: Exception) {
            // Any failure, including a failed request, becomes LoadResult.Error rather than
            // escaping load.
            e.printStackTrace()
            return LoadResult.Error<Int, SchoolReadModel>(e)
        }
    }
}
