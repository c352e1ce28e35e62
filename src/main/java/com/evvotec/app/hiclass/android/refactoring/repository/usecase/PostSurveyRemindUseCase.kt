/*
 * Exposes the survey reminder request as a cold Flow that emits the repository's single
 * ApiResponse, with the call moved to the IO dispatcher.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PostSurveyRemindUseCase(
    private val classRepository: NewClassRepository,
) {

    operator fun invoke(surveyId: String?, userId: String?, userIds: List<String>?, message: String?): Flow<ApiResponse<Unit>> {
        // All four arguments may be null and are forwarded as given; each new collection sends the
        // reminder again.
        return flow {
            emit(classRepository.postSurveyRemind(surveyId, userId, userIds, message))
        }.flowOn(Dispatchers.IO)
    }
}
