/*
 * Serves paged post lists to Android Paging, keyed by a Long page number. Each load optionally
 * starts with pinned top posts and then adds one page of 20 search results from factoryPostList.
 * The next key comes from the page metadata in the search response. Loads only move forward, and
 * any exception becomes a load error.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.evvotec.app.hiclass.android.refactoring.api.response.PageResponse
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.constants.query.PostQuery
import com.evvotec.app.hiclass.android.refactoring.model.IPostItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class NewPostDataSource (
    private val query: PostQuery,
    private val service: ApiService,
    ) : PagingSource<Long, IPostItem>() {

    /**
     * Every refresh restarts from the first page, whatever position the user had scrolled to.
     */
    override fun getRefreshKey(state: PagingState<Long, IPostItem>): Long? {
        return 0L
    }

    override suspend fun load(
        params: LoadParams<Long>
    ): LoadResult<Long, IPostItem> {
        return try {
            // The initial load has no key, so it is treated as page 0.
            val page = params.key ?: 0L
            val list = mutableListOf<IPostItem>()
            var nextKey: Long? = null

            // Top posts are only prepended on the first page
            if (page == 0L) {
                // Top posts are fetched with a separate request and added before the search
                // results. As a result, the first page can hold more than 20 items.
                if (query is PostQuery.ClassPost && query.isFetchClassTopPost) {
                    service.awaitGetClassPostTop(
                        query.classId,
                        query.postType.name
                    )._embedded?.posts?.forEach { post ->
                        list += post.mapper()
                    }
                }
            }

            // The flow emits exactly one pair, so this block runs once per load.
            factoryPostList(page).collect { (postList, pageResponse) ->
                list.addAll(postList)

                pageResponse?.let { pageInfo ->
                    val totalPages = pageInfo.totalPages
                    val number = pageInfo.number
                    // If either value is missing, nextKey stays null and paging stops after this
                    // page.
                    if (totalPages != null && number != null) {
                        // For example, totalPages 3 and number 0 give nextKey 1.
                        nextKey = if (totalPages > number) {
                            number + 1
                        } else {
                            null
                        }
                    }
                }
            }

            // prevKey is null because pages are only appended, never prepended.
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: HttpException) {
            e.printStackTrace()
            // Returning Error instead of throwing lets the Paging library show its error state and
            // retry.
            LoadResult.Error(e)
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /**
     * Runs the search only for ClassPost queries, with a fixed page size of 20. It pairs the
     * mapped posts with the response's page info.
     */
    private fun factoryPostList(page: Long): Flow<Pair<List<IPostItem>, PageResponse?>> = flow {
        emit(
            if (query is PostQuery.ClassPost) {
                service.awaitPostSearch(
                    parentUri = query.parentIdList,
                    type = query.postTypeList,
                    status = query.postStatusList,
                    postedLte = query.postLte,
                    page = page,
                    size = 20,
                    sort = query.sort
                ).let { post ->
                    val postList = arrayListOf<IPostItem>()

                    post._embedded?.posts?.forEach {
                        postList += it.mapper()
                    }

                    Pair(postList, post.page)
                }
            } else {
                // Queries of any other type produce an empty list and make no network call.
                Pair(ArrayList<IPostItem>(), PageResponse(0L, 0L, 0L, 0L))
            }
        )
    }
}
