/*
 * Serves the server's call list in two forms: a paged Flow backed by HicallListDataSource, and a
 * one-shot suspend fetch mapped to HicallListModel.
 */
package com.evvotec.app.hiclass.android.refactoring.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.api.service.HitalkApiService
import com.evvotec.app.hiclass.android.refactoring.model.HicallListModel
import com.evvotec.app.hiclass.android.refactoring.model.IHicallList
import com.evvotec.app.hiclass.android.refactoring.repository.datasource.HicallListDataSource
import kotlinx.coroutines.flow.Flow

class HicallRepository(private val service: HitalkApiService) {

    fun getHicallList(): Flow<PagingData<IHicallList>> = Pager(
        config = PagingConfig(pageSize = 20, enablePlaceholders = false),
        pagingSourceFactory = { HicallListDataSource(service) }
    ).flow

    suspend fun getCallList(): MutableList<HicallListModel> {
        // Throws RuntimeException before any request when MyInfo has no uuid; a null call list in
        // the reply becomes an empty list.
        val uuid = MyInfo.getInstance().uuid ?: throw RuntimeException("UUID is NULL")
        return service.awaitGetCallList(uuid, 0, 10000).mvoipCallList?.map { it.mapper() }?.toMutableList() ?: kotlin.run { arrayListOf() }
   }
}
