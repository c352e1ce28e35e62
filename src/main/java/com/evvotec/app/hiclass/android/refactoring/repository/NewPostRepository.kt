/*
 * Wraps ApiService for post features: paged post lists, adding and removing a user's scrap or
 * like, and a calendar check for which posts exist. Each paged list is a Paging 3 Pager with
 * 20-item pages and no placeholders. Each scrap or like call returns a cold flow that emits at
 * most one Boolean when collected. Removing a scrap or like first searches for the user's record
 * on that post, then deletes it by its id. Adding one counts a Location header as success and
 * throws DeletedPostException on a not-found status.
 */
package com.evvotec.app.hiclass.android.refactoring.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.exception.DeletedPostException
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.ResponseCode
import com.evvotec.app.hiclass.android.refactoring.api.safeCallNotFLow
import com.evvotec.app.hiclass.android.refactoring.api.response.PostUserLike
import com.evvotec.app.hiclass.android.refactoring.api.response.PostUserScrap
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.constants.query.PostQuery
import com.evvotec.app.hiclass.android.refactoring.model.CalendarPostExistsModel
import com.evvotec.app.hiclass.android.refactoring.repository.datasource.NewPostDataSource
import com.evvotec.app.hiclass.android.refactoring.repository.datasource.SectionMainMoreDataSource
import com.evvotec.app.hiclass.android.utils.CommonUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NewPostRepository(
    private val service: ApiService
) {
    /**
     * The factory lambda builds a fresh NewPostDataSource whenever the Pager needs a new source,
     * such as after invalidation, because a PagingSource instance cannot be reused.
     */
    fun getClassPostList(query: PostQuery.ClassPost) = Pager(
        config = PagingConfig(pageSize = 20, enablePlaceholders = false),
        pagingSourceFactory = { NewPostDataSource(query, service) }
    ).flow

    // 섹션 더보기
    fun postSectionMoreList(
        sectionId: Int,
        sectionTitleListener: (sectionTitle: String) -> Unit,
    ) = Pager(
        config = PagingConfig(pageSize = 20, enablePlaceholders = false),
        pagingSourceFactory = { SectionMainMoreDataSource(service, sectionId, sectionTitleListener) }
    ).flow

    /**
     * Looks up at most one scrap (page 0, size 1) for this user and post.
     */
    fun deleteUserScrap(postUri: String, userUri: String) = flow {
        service.awaitPostUserScrapSearch(
            userUri = userUri,
            post = listOf(postUri),
            page = 0,
            size = 1
        ).let { response ->
            response._embedded?.userScraps.let {
                // 게시물에 해당하는 데이터가 없는 경우 처리
                if (it.isNullOrEmpty()) {
                    emit(false)
                    return@flow
                }

                // The first match's currentId is deleted, and the flow emits true only for status
                // 204; any other code, including other 2xx codes, emits false.
                service.awaitDeleteUserScrap(it[0].currentId)
                    .code()
                    .let { code ->
                        emit(code == 204)
                    }
            }
        }
    }

    /**
     * Success is judged by the Location header rather than the status code.
     */
    fun postUserScrap(postUri: String, userUri: String) = flow {
        // 게시물에 대한 유저 스크랩 저장
        service.awaitPostUserScrap(PostUserScrap.Request(postUri, userUri))
            .also { response ->
                if (response.headers()["Location"] != null) {
                    emit(true)
                } else {
                    if (response.code() == ResponseCode.NOT_FOUND.code) {
                        // A not-found status means the post is gone, so the exception reaches the
                        // collector instead of emitting false.
                        throw DeletedPostException(AppMain.instance.getString(R.string.deleted_post))
                    }
                    emit(false)
                }
            }
    }

    fun postUserLike(postUri: String, userUri: String) = flow {
        // 게시물에 대한 유저 좋아요 저장
        service.awaitPostUserLike(PostUserLike.Request(postUri, userUri))
            .also { response ->
                if (response.headers()["Location"] != null) {
                    emit(true)
                } else {
                    if (response.code() == ResponseCode.NOT_FOUND.code) {
                        throw DeletedPostException(AppMain.instance.getString(R.string.deleted_post))
                    }
                    emit(false)
                }
            }
    }

    fun deleteUserLike(postUri: String, userUri: String) = flow {
        // The search takes post ids, so the id is cut from the end of postUri instead of passing
        // the URI.
        val postIdx = CommonUtils.getLastIndexString(postUri, "/")

        service.awaitPostUserLikeSearch(
            userUri = userUri,
            postIds = listOf(postIdx),
            page = 0L,
            size = 1L
        )._embedded?.userLikeSearches?.let {
            // 검색 결과가 비어 있으면 아무것도 내보내지 않음
            if (it.isEmpty()) {
                return@flow
            }
            val data = it[0]
            // The like record's id is taken from its self link rather than from a field, and a
            // missing link emits false.
            val userLikeIdx = data._links?.self?.href?.let { href ->
                CommonUtils.getLastIndexString(href, "/")
            } ?: run {
                emit(false)
                return@flow
            }

            // Any successful status counts here, unlike scrap deletion, which requires exactly
            // 204.
            service.awaitDeleteUserLike(userLikeIdx)
                .also { response ->
                    emit(response.isSuccessful)
                }
        } ?: run {
            // A null _embedded or a null userLikeSearches list emits false, unlike an empty list,
            // which completes with no value.
            emit(false)
        }
    }

    suspend fun existsPosts(
        posted: List<Long>,
        postType: List<PostType>
    ) = safeCallNotFLow {
        // Post types are sent as their enum names, and a missing _embedded or postExists yields an
        // empty list.
        service.awaitPostsExists(posted, postType.map { it.name })
            ._embedded?.postExists?.map {
                CalendarPostExistsModel(it.timestamp, it.isPosted)
            } ?: listOf()
    }
}
