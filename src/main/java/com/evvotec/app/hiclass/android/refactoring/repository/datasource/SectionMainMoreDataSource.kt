/*
 * Pages through the "more" items of one section for the Paging library, querying the API with the
 * current user's type and the section id. Each page's contents are mapped into ISectionMoreItem
 * values, and every successful load also passes the section title to the listener. Refreshes
 * restart at page 0 with a size that covers all pages up to the refresh key.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.model.ISectionMoreItem

class SectionMainMoreDataSource(private val service: ApiService,
                                private val sectionId: Int,
                                private val sectionTitleListener: (String) -> Unit) :
    PagingSource<Int, ISectionMoreItem>() {

    /**
     * Since this source always sets prevKey to null, the key comes from the nearest page's nextKey
     * minus 1. For example, an anchor inside the page loaded with key 2 (nextKey 3) refreshes with
     * key 2, while the last page, whose nextKey is null, yields null.
     */
    override fun getRefreshKey(state: PagingState<Int, ISectionMoreItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ISectionMoreItem> {
        try {
            val currentPageNum = (params.key ?: 0)
            val nextPageNum = currentPageNum + 1

            var page = currentPageNum
            var size = 20

            if (params is LoadParams.Refresh) {
                val refreshInterval: Int = 20

                // With refresh key 2, size becomes 60 at page 0, so the three pages shown so far
                // are reloaded together.
                if (currentPageNum > 0) {
                    size = nextPageNum * refreshInterval
                }

                page = 0
            }

            // A missing user type throws here, and the catch below turns it into LoadResult.Error.
            val userType: String = MyInfo.getInstance().userType?.name
                    ?: throw RuntimeException("userType is NULL")

            val response = service
                .awaitPostSectionMainMore(
                    userType = userType,
                    sectionId = sectionId,
                    page = page,
                    size = size
                )

            val count = response.contents?.size ?: 0
            val datas: MutableList<ISectionMoreItem> =
                response.contents?.map { it.mapper() }?.toMutableList()
                        ?: mutableListOf()

            // This runs before the page is returned, and a null title is passed on as an empty
            // string.
            sectionTitleListener(response.title ?: "")

            val nextKey = if (count < 20) null else nextPageNum

            return LoadResult.Page(
                data = datas,
                prevKey = null,
                nextKey = nextKey
            )

        } catch (e: Exception) {
            e.printStackTrace()
            return LoadResult.Error<Int, ISectionMoreItem>(e)
        }
    }


}
