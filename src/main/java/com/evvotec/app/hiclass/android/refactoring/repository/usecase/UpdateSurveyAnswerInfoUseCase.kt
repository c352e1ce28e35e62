/*
 * Builds a cold Flow that, once collected, sends survey answer details to
 * NewClassRepository.patchSurveyAnswerUpdateInfo on Dispatchers.IO and emits the one ApiResponse
 * it returns; nullable arguments are handed on without any null check.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.net.model.ClassGrade
import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.net.model.SurveyResponseType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

public class UpdateSurveyAnswerInfoUseCase(
    private val classRepository: NewClassRepository
) {
    /**
     * surveyId is the only parameter that cannot be null; all ten are forwarded by position, so
     * their order here must keep matching the repository method's parameter order.
     */
    public operator fun invoke(
        surveyId: String,
        userId: String?,
        respondentId: String?,
        answerStatus: SurveyAnswerStatus?,
        respondentName: String?,
        userType: UserType?,
        subjectName: String?,
        responseType: SurveyResponseType?,
        classGrade: ClassGrade?,
        classBan: String?
    ): Flow<ApiResponse<SurveyAnswer.PatchUpdateInfo.Response>> {
        return flow {
            val response = classRepository.patchSurveyAnswerUpdateInfo(
                surveyId,
                userId,
                respondentId,
                answerStatus,
                respondentName,
                userType,
                subjectName,
                responseType,
                classGrade,
                classBan
            )

            // The Flow emits this single response and then completes.
            emit(response)
        }.flowOn(Dispatchers.IO)
    }
}
