package com.evvotec.app.hiclass.android.refactoring.repository

import com.evvotec.app.hiclass.android.net.model.ClazzTopSearchModel
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.PostsDto
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.api.safeCall
import com.evvotec.app.hiclass.android.refactoring.api.safeCallNotFLow
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel
import com.evvotec.app.hiclass.android.refactoring.model.SurveyReadUser
import kotlinx.coroutines.flow.Flow

/**
 * Methods using safeCallNotFLow return one ApiResponse directly. Those using safeCall return a
 * Flow the caller must collect.
 */
class NewClassRepository internal constructor(
    internal val service: ApiService
) {
    suspend fun deleteSurveyAnswerPage(
        surveyId: String, pageId: String, respondentId: String
    ): ApiResponse<Unit> = safeCallNotFLow { service.awaitSurveyAnswerDeletePage(surveyId, pageId, respondentId) }

    suspend fun deleteSurveyAnswerServed(
        surveyId: String, respondentId: String, questionId: String, itemId: String, waitStatus: String, servedType: String
    ): ApiResponse<SurveyAnswer.PatchUpdateServed.Response> =
        safeCallNotFLow { service.awaitSurveyAnswerDeleteServed(surveyId, respondentId, questionId, itemId, waitStatus, servedType) }

    suspend fun putSurveyReadUser(surveyId: String): ApiResponse<Unit> = safeCallNotFLow {
        // Every read mark sends the fixed value "MOBILE", whichever survey is read.
        service.awaitSurveyReadUser(surveyId, SurveyReadUser("MOBILE"))
    }

    suspend fun postSurveyRespondentsReadAfterSchoolAnswers(
        respondentId: String
    ): ApiResponse<List<SurveyRespondents.AppliedDetail>> = safeCallNotFLow {
        service.awaitSurveyRespondentsReadAfterSchoolAnswers(respondentId)
    }

    suspend fun postSurveyRespondentsReadConsultationAnswers(
        respondentId: String
    ): ApiResponse<List<SurveyRespondents.AppliedDetail>> = safeCallNotFLow {
        service.awaitSurveyRespondentsReadConsultationAnswers(respondentId)
    }

    /**
     * Unlike the other survey calls here, this deletion returns a Flow.
     */
    suspend fun deleteSurveyRespondents(
        respondentId: String
    ): Flow<ApiResponse<Unit>> = safeCall {
        service.awaitSurveyRespondentsDelete(respondentId)
    }

    suspend fun getBoard(
        classId: String,
        includeDeactivate: Boolean?,
    ): Flow<ApiResponse<List<ClassBoardModel>>> {
        return safeCall {
            // A missing _embedded or boardList yields an empty list, so callers never receive null
            // and cannot tell "no boards" from an absent section.
            service.awaitClazzBoard(classId, includeDeactivate)._embedded?.boardList?.map { it.mapper() }
                ?: listOf()
        }
    }


    suspend fun getClassPost(
        classId: String,
        boardId: String,
        folderId: String,
        postType: List<String>,
        postStatus: List<String>,
        homeworkType: String? = null,
        page: Int,
        size: Int? = null,
    ): Flow<ApiResponse<PostsDto>> {
        return safeCall {
            // Arguments are positional: the fourth is always null, and boardId and folderId go
            // last, unlike this method's parameter order. Keep this sequence if the service
            // signature changes.
            service.awaitGetClazzPost(
                classId,
                postType,
                postStatus,
                null,
                homeworkType,
                page,
                size,
                boardId,
                folderId
            )
        }
    }

    suspend fun getClassPostTop(
        classId: String,
        postType: PostType,
        boardId: String? = null,
    ): Flow<ApiResponse<ClazzTopSearchModel>> {
        return safeCall {
            // The enum constant's name is sent as-is, so renaming a PostType constant changes the
            // request value.
            service.awaitGetClazzPostTop(
                classId,
                postType.name,
                boardId
            )
        }
    }

}
