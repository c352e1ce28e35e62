/*
 * Wraps one repository search for a post's read users in a cold flow that emits that single
 * response, built again on each collection and run on the IO dispatcher.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.PostReadUsers
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetPostReadUsersUseCase(
    private val classRepository: NewClassRepository
) {
    operator fun invoke(postUri: String): Flow<ApiResponse<PostReadUsers.Response>> = flow {
        // Every argument except postUri is fixed here, including the ascending sort by user name,
        // so callers cannot change them.
        emit(classRepository.postReadUsersSearch(postUri, 0, 1000, "user.userName,asc"))
    }.flowOn(Dispatchers.IO)
}
