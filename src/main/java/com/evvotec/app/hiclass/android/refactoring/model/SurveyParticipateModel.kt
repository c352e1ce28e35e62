/*
 * Holds a survey being taken: its pages, status, respondent and edit time, plus progress fields
 * that callers set after construction. The two checks compare the last answer time with the edit
 * time and test whether a page is the final one.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.model.ClassGrade
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.net.model.SurveyStatus
import com.evvotec.app.hiclass.android.net.model.SurveyType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer

class SurveyParticipateModel(
    val surveyId: String? = null,
    val surveyStatus: SurveyStatus? = null,
    val respondentInfo: RespondentInfo? = null,
    val editedTimestamp: Long? = null,
    val pages: List<SurveyAnswer.GetReadContents.Page>? = null,
    val surveyType: SurveyType? = null
) {
    /**
     * Starts at 0 and is not computed from pages here; it stays 0 until a caller assigns it.
     */
    var pageCount: Int = 0
    var questionCount: Int = 0
    var answerStatus: SurveyAnswerStatus? = null
    /**
     * Null means no earlier answer, which makes isUpdatedSurvey return false.
     */
    var latestAnsweredTimestamp: Long? = null

    /**
     * 최종 답변 시간 이후로 수정된 설문인지 확인
     */
    fun isUpdatedSurvey(): Boolean {
        // A missing editedTimestamp counts as 0; answered at 1000, an edit at 2000 gives true,
        // while equal times give false.
        return this.latestAnsweredTimestamp?.let { answeredTimestamp: Long ->
            this.editedTimestamp ?: 0L > answeredTimestamp
        } ?: false
    }

    /**
     * 마지막 페이지인지 확인
     * @param pageId (String, nullable) : 기준이 되는 pageId
     */
    fun isLastPage(pageId: String?): Boolean {
        // A null or empty page list gives false; only the last page's pageId is compared.
        return this.pages?.lastOrNull()?.run {
            pageId == this.pageId
        } ?: false
    }

    /**
     * Respondent details kept with the survey; unlike SurveyAnswerReadInfoModel it also has
     * studentName.
     */
    data class RespondentInfo(
        val schoolName: String? = null,
        val schoolType: SchoolType? = null,
        val classGrade: ClassGrade? = null,
        val classBan: String? = null,
        val respondentId: String? = null,
        val respondentName: String? = null,
        val userType: UserType? = null,
        val studentName: String? = null,
        val isAnonymous: Boolean? = null,
        val isAnyClass: Boolean? = null,
    )
}
