package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 설문 답변 제출 상태를 업데이트하는 특정 설문 ID의 설문 답변 제출 상태를 업데이트한다.
 *
 * @param classRepository 클래스 저장소
 */
class UpdateSurveyAnswerServedUseCase(
    private val classRepository: NewClassRepository,
) {
    /**
     * 설문 답변 제출 상태를 업데이트한다.
     *
     * @param surveyId 설문 ID
     * @param servedAnswer 설문 답변 제출 상태 업데이트 데이터
     */
    operator fun invoke(
        surveyId: String,
        servedAnswer: SurveyAnswer.PatchUpdateServed
    ): Flow<ApiResponse<SurveyAnswer.PatchUpdateServed.Response>> = flow {
        // Same shape as the page update: the call runs only when collected, once per collector, on
        // Dispatchers.IO. An exception thrown by the repository reaches the collector instead of a
        // response.
        emit(classRepository.updateSurveyAnswerServed(surveyId, servedAnswer))
    }.flowOn(Dispatchers.IO)
}
