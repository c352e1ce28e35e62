package com.evvotec.app.hiclass.android.refactoring.api.response

import androidx.annotation.StringRes
import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.net.model.UserType

class SurveyAnswer {

    sealed class RespondentModel {

        /**
         * Declared in the base class body, so id and viewType are left out of the data subclasses'
         * equals, hashCode, copy and toString.
         */
        var id: String? = null
        /**
         * Stays NOTHING until assigned.
         */
        var viewType: RespondentViewType = RespondentViewType.NOTHING

        data class Respondent(
            val respondentId: String?,
            val userId: String?,
            val respondentName: String?,
            val subjectName: String?,
            val userType: UserType?,
            val answeredTime: String?,
            val className: String?,
            val answerStatus: SurveyAnswerStatus?
        ): RespondentModel()

        data class Guide(
            @StringRes val titleResId: Int?,
            @StringRes val subtitleResId: Int?
        ): RespondentModel()

        /**
         * A single shared instance, so id and viewType set on it are seen by every use of
         * OtherChildren.
         */
        object OtherChildren: RespondentModel()
    }

    enum class RespondentViewType {
        SURVEY,
        AFTER_SCHOOL,
        CONSULTATION,
        GUIDE,
        OTHER_CHILDREN,
        NOTHING
    }

    data class PatchUpdateServed(
        val surveyId: String?,
        val respondentId: String?,
        val editedTimestamp: Long?,
        val questionId: String?,
        val itemId: String?,
        val waitStatus: String?,
        val servedType: String?,
        val consultType: String?
    ) {

        data class Response(
            val surveyId: String,
            val itemId: String,
            val respondentId: String?,
            val status: String?,
            val errorCode: String?,
            val cause: String?,
            val limits: List<GetReadContents.Limit>?,
            val errorInfo: ErrorInfo?
        ) {
            // The limit entry that belongs to this response's item, if any
            fun getLimit(): GetReadContents.Limit? {
                // Null when limits is null or no entry matches; with duplicate item ids the first
                // match wins.
                return limits?.find { it.itemId == itemId }
            }

            data class ErrorInfo(
                val answerLimit: Long?
            )
        }
    }
}
