/*
 * Asks the post repository which posts exist for the given id and post-type lists, and emits its
 * single ApiResponse of calendar existence models through a cold flow.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.model.CalendarPostExistsModel
import com.evvotec.app.hiclass.android.refactoring.repository.NewPostRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ExistsPostsUserCase(
    private val postRepository: NewPostRepository
) {
    operator fun invoke(
        posted: List<Long>,
        postType: List<PostType>
    ): Flow<ApiResponse<List<CalendarPostExistsModel>>> = flow {
        // With no flowOn, the repository call runs in the collector's coroutine context.
        emit(postRepository.existsPosts(posted, postType))
    }
}
