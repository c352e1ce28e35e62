/*
 * Removes a user's like from a post and returns the repository's Boolean flow.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewPostRepository
import kotlinx.coroutines.flow.Flow

class DeleteUserLikeUseCase(
    private val postRepository: NewPostRepository
) {
    operator fun invoke(userUri: String, postUri: String): Flow<Boolean> {
        // The repository receives the post URI first and the user URI second.
        return postRepository.deleteUserLike(postUri, userUri)
    }
}
