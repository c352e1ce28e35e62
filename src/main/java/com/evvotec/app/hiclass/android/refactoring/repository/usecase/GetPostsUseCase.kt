/*
 * Exposes the repository's post query as a cold flow that emits one response per collection,
 * passing every filter through unchanged and in the same order.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.net.model.PostStatus
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.model.NewPostModel
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPostsUseCase(
    private val classRepository: NewClassRepository
) {
    /**
     * With no arguments the query uses mode "main", sort "posted,desc" and del false, and leaves
     * every other filter null.
     */
    suspend operator fun invoke(
        postType: List<PostType>? = null,
        del: Boolean = false,
        posted: List<Long>? = null,
        postStatus: List<PostStatus>? = null,
        mode: String? = "main",
        sort: String? = "posted,desc",
        personal: Boolean? = null,
        size: Int? = null,
        page: Long? = null
    ): Flow<ApiResponse<List<NewPostModel>>> = flow {
        // No flowOn is applied, so the repository call runs in the collector's coroutine context.
        emit(classRepository.getPosts(postType, del, posted, postStatus, mode, sort, personal, size, page))
    }
}
