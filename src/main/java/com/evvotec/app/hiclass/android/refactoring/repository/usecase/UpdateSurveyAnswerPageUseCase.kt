package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 설문 답변 페이지를 업데이트하는 use case.
 * 설문 ID와 업데이트할 페이지 데이터를 받아서 설문 답변 페이지를 업데이트한다.
 *
 * @property classRepository 클래스 저장소
 */
class UpdateSurveyAnswerPageUseCase(
    private val classRepository: NewClassRepository,
) {

    /**
     * 설문 답변 페이지를 업데이트한다.
     *
     * @param surveyId 설문 ID
     * @param pageAnswer 업데이트할 페이지 데이터
     * @return API 응답 결과
     */
    operator fun invoke(surveyId: String, pageAnswer: SurveyAnswer.PatchUpdatePage): Flow<ApiResponse<Unit>> = flow {
        // Cold flow: nothing is sent until it is collected, and each collection repeats the
        // update. The single result is emitted once, with the repository call moved onto
        // Dispatchers.IO.
        emit(classRepository.updateSurveyAnswerPage(surveyId, pageAnswer))
    }.flowOn(Dispatchers.IO)
}
