/*
 * Forwards a like request to NewPostRepository and returns its Boolean Flow without changing its
 * dispatcher.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewPostRepository
import kotlinx.coroutines.flow.Flow

class PostUserLikeUseCase(
    private val postRepository: NewPostRepository,
) {
    operator fun invoke(userUri: String, postUri: String): Flow<Boolean> {
        // The argument order is swapped here: the repository takes the post URI first, then the
        // user URI.
        return postRepository.postUserLike(postUri, userUri)
    }
}
