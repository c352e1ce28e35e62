/*
 * Wraps one survey read request in a cold Flow that emits a single ApiResponse. The repository
 * call runs on Dispatchers.IO through flowOn. Nothing is fetched until the flow is collected, and
 * each new collection repeats the request.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.GetSurveyRead
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetSurveyReadUseCase(
    val classRepository : NewClassRepository
) {

    operator fun invoke(
        surveyId: String,
        version: String? = null
    ): Flow<ApiResponse<GetSurveyRead.Response>> = flow {

        // Only "v2" uses the V2 endpoint; any other value, including null, uses the default one
        val response = if (version != "v2") {
            classRepository.getSurveyRead(surveyId)
        } else {
            classRepository.getSurveyReadV2(surveyId)
        }

        // Exactly one value is emitted before the flow completes; flowOn moves this whole block
        // onto IO while the collector keeps its own context.
        emit(response)
    }.flowOn(Dispatchers.IO)

}
