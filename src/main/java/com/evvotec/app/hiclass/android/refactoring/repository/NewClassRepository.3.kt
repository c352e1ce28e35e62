package com.evvotec.app.hiclass.android.refactoring.repository

import com.evvotec.app.hiclass.android.net.model.ClassGrade
import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.net.model.SurveyResponseType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.safeCallNotFLow
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService

/**
 * Every method is a suspend call wrapped in safeCallNotFLow and returns an ApiResponse rather than
 * a Flow, so callers check the response for success or failure.
 */
class NewClassRepository(
    private val service: ApiService,
) {

    suspend fun getSurveyAnswerReadInfo(
        surveyId: String, userId: String, respondentId: String,
    ): ApiResponse<SurveyAnswer.GetReadInfo> = safeCallNotFLow {
        service.awaitSurveyAnswerReadInfo(
            surveyId = surveyId,
            userId = userId,
            respondentId = respondentId,
        )
    }

    suspend fun patchSurveyAnswerUpdateInfo(
        surveyId: String,
        userId: String,
        respondentId: String,
        answerStatus: SurveyAnswerStatus?,
        respondentName: String?,
        userType: UserType?,
        subjectName: String?,
        responseType: SurveyResponseType?,
        classGrade: ClassGrade?,
        classBan: String?,
    ): ApiResponse<SurveyAnswer.PatchUpdateInfo.Response> = safeCallNotFLow {
        // Nullable enums are sent by their constant name, or as null when absent; responseType
        // goes out under the field name surveyType.
        service.awaitSurveyAnswerUpdateInfo(
            surveyId = surveyId,
            patchUpdateParams = SurveyAnswer.PatchUpdateInfo.Request(
                respondentId = userId,
                answerId = respondentId,
                answerStatus = answerStatus?.name,
                respondentName = respondentName,
                userType = userType?.name,
                subjectName = subjectName,
                surveyType = responseType?.name,
                // Grade K is sent to the server as "NONE"
                classGrade = when (classGrade) {
                    ClassGrade.K -> "NONE"
                    else -> classGrade?.name
                },
                classBan = classBan,
            )
        )
    }

    suspend fun getSurveyAnswerRead(
        surveyId: String, respondentId: String,
    ): ApiResponse<SurveyAnswer.GetRead> = safeCallNotFLow {
        // A single respondentId is passed in the plural respondentIds parameter.
        service.awaitSurveyAnswerRead(
            surveyId = surveyId,
            respondentIds = respondentId,
        )
    }

    suspend fun updateSurveyAnswerPage(
        surveyId: String,
        pageAnswer: SurveyAnswer.PatchUpdatePage,
    ): ApiResponse<Unit> = safeCallNotFLow {
        service.awaitSurveyAnswerUpdatePage(
            surveyId = surveyId,
            patchUpdatePageParams = pageAnswer,
        )
    }

    suspend fun updateSurveyAnswerServed(
        surveyId: String,
        servedAnswer: SurveyAnswer.PatchUpdateServed,
    ): ApiResponse<SurveyAnswer.PatchUpdateServed.Response> = safeCallNotFLow {
        service.awaitSurveyAnswerUpdateServed(
            surveyId = surveyId,
            patchUpdateServedParams = servedAnswer,
        )
    }

    /**
     * answerStatuses is passed through as given; an empty list is sent as empty, not replaced with
     * a default.
     */
    suspend fun getSurveyAnswerReadRespondent(
        surveyId: String, userId: String, answerStatuses: List<String>,
    ): ApiResponse<SurveyAnswer.GetReadRespondent> = safeCallNotFLow {
        service.awaitSurveyAnswerReadRespondent(
            surveyId = surveyId,
            userId = userId,
            answerStatuses = answerStatuses,
        )
    }

    suspend fun getSurveyRespondentsRead(
        surveyId: String,
    ): ApiResponse<List<SurveyRespondents.Respondent>> = safeCallNotFLow {
        service.awaitSurveyRespondentsRead(
            surveyId = surveyId
        )
    }

    suspend fun postSurveyRemind(
        surveyId: String,
        userId: String,
        userIds: List<String>,
        message: String,
    ): ApiResponse<Unit> = safeCallNotFLow {
        service.awaitSurveyRemind(
            pushRemindRequestParams = SurveyRespondents.RequestPushRemind(
                surveyId = surveyId,
                userId = userId,
                answerIds = userIds,
                pushMessage = message,
            )
        )
    }

    suspend fun deleteSurveyAnswer(
        surveyId: String,
        respondentId: String,
    ): ApiResponse<Unit> = safeCallNotFLow {
        service.awaitSurveyAnswerDelete(
            surveyId = surveyId,
            respondentId = respondentId,
        )
    }

}
