/*
 * Pages the current user's call list from HitalkApiService into Paging 3, keyed by page index.
 * Each load takes the user's uuid from the MyInfo singleton and maps each mvoipCallList entry to
 * IHicallList. It picks the next key from the server's page metadata (totalPages and number), not
 * from how many items came back.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.api.service.HitalkApiService
import com.evvotec.app.hiclass.android.refactoring.model.IHicallList

import retrofit2.HttpException

class HicallListDataSource(
    private val service: HitalkApiService
) : PagingSource<Int, IHicallList>() {
    /**
     * Refresh always restarts from page 0, so a refresh after scrolling reloads the whole list
     * from the top.
     */
    override fun getRefreshKey(state: PagingState<Int, IHicallList>) = 0

    @Suppress("unchecked_cast")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, IHicallList> {
        return try {
            val pageIndex: Int = params.key ?: 0
            val datas: MutableList<IHicallList>
            var totalPages: Long? = null
            var pageNum: Long? = null

            // A null uuid throws inside the try and is returned as LoadResult.Error.
            val call = service.awaitGetCallList(
                uuid = MyInfo.getInstance().uuid ?: throw RuntimeException("UUID is NULL"),
                page = pageIndex
            )

            datas = call.mvoipCallList?.map { it.mapper() }?.toMutableList() ?: mutableListOf()
            call.page.let {
                totalPages = it?.totalPages
                pageNum = it?.number
            }

            //더이상 받아올 페이지가 있는지 확인하고 값 세팅
            val nextKey: Int? = when {
                // If the response has no page metadata, this page is treated as the last one.
                totalPages == null || pageNum == null -> null
                // The next key builds on the server's reported page number, not on pageIndex. For
                // example, number 0 with totalPages 2 gives key 1, and number 2 with totalPages 2
                // gives null.
                totalPages!! > pageNum!! -> pageNum!!.toInt().plus(1)
                else -> null
            }
            LoadResult.Page(
                data = datas,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: HttpException) {
            // An HttpException gets the same handling as any other exception.
            e.printStackTrace()
            LoadResult.Error(e)
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }
}
