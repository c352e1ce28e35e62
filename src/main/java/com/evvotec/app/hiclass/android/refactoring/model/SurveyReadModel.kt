/*
 * Holds one survey's data read from the API, plus display strings and view flags that other code
 * fills in later. setAnswerStatus turns a raw status name into answerStatus and derives
 * participateButton from it. Call it before the button is shown, since participateButton starts
 * out null. updateRespondentCount keeps respondentCount and its label in step, and getImageUrl
 * picks the best available file path.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import android.text.Spanned
import com.evvotec.app.hiclass.android.net.model.ClassGrade
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.net.model.SurveyParticipateButtonStatus
import com.evvotec.app.hiclass.android.net.model.SurveyStatus
import com.evvotec.app.hiclass.android.net.model.SurveyType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer

data class SurveyReadModel(
        val surveyId: String? = null,
        val surveyType: SurveyType? = null,
        val surveyTitle: String? = null,
        val surveySimpleDescription: String? = null,
        val surveyDescription: String? = null,
        val surveyState: SurveyStatus? = null,
        val isUsedUrl: Boolean? = null,
        val isVisibleResult: Boolean? = null,
        val timestampStart: Long? = null,
        val timestampEnd: Long? = null,
        val urlCode: String? = null,
        var isRead: Boolean? = null,
        var answerStatus: SurveyAnswerStatus? = null,
        var respondentCount: Long? = null,
        val isAnonymous: Boolean? = null,
        val isRejectable: Boolean? = null,
        val respondentId: String? = null,
        var isTarget: Boolean? = null,
        val schoolType: SchoolType? = null,
        val file: SurveyAnswer.GetReadContents.File? = null
) {
    /**
     * These properties are declared in the body, not the constructor, so the data class's equals,
     * hashCode, copy and toString ignore them.
     */
    var displayAnswerStatus: String? = null
    var displayReservedDate: String? = null

    var displaySurveyTitle: String? = null

    var displaySurveyDate: String? = null
    var displayRespondentCount: String? = null
    var participateButton: SurveyParticipateButtonStatus? = null
    var participateButtonText: String? = null

    var schoolName: String? = null
    var classId: String? = null
    var classGrade: ClassGrade? = null
    var classBan: String? = null
    var classUserType: UserType? = null

    var writeUserId: String? = null
    var displayWriter: String? = null
    var displayQuestionCount: String? = null

    var displayRejectDescription: Spanned? = null
    var isVisibleRejectButton: Boolean? = null
    var isVisibleManagerOption: Boolean? = null
    var isVisibleApplyDetailButton: Boolean? = null

    var isSimulationMode: Boolean? = null

    fun setAnswerStatus(value: String) {
        // valueOf is exact and case-sensitive, so any name not in SurveyAnswerStatus falls back to
        // NOTHING instead of throwing.
        this.answerStatus = try {
            SurveyAnswerStatus.valueOf(value)
        } catch (e: IllegalArgumentException) {
            SurveyAnswerStatus.NOTHING
        }

        participateButton = when (this.answerStatus) {
            SurveyAnswerStatus.COMPLETE -> {
                SurveyParticipateButtonStatus.COMPLETE
            }
            // REJECT and TEMPORARY get the same COMPLETE button as COMPLETE, so only other
            // statuses can show PARTICIPATE.
            SurveyAnswerStatus.REJECT,
            SurveyAnswerStatus.TEMPORARY -> {
                SurveyParticipateButtonStatus.COMPLETE
            }
            else -> {
                SurveyParticipateButtonStatus.PARTICIPATE
            }
        }
    }

    fun updateRespondentCount(respondentCount: Long) {
        this.respondentCount = respondentCount
        // The count was just set from a non-null Long, so the label is never "null"; for example,
        // 12 gives "12명 응답".
        displayRespondentCount = "${this.respondentCount}명 응답"
    }

    fun getImageUrl(): String? {
        return file?.let {
            // Prefers the converted path, then the thumbnail, then the original; the result is
            // null if file is null or all three paths are null.
            it.fileConvertPath ?: it.fileThumbnailPath ?: it.fileOriginalPath
        }
    }
}
