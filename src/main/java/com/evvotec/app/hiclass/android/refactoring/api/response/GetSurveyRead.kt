/*
 * Turns the survey-detail API response into a SurveyReadModel for display. mapper() copies the
 * nullable fields, converts status and type strings to enums, and runs titles and descriptions
 * through toHtml, newline-to-<br> replacement and toEmojiString. The apply block then derives
 * display strings, the caller's class role, simulation mode and the participate button. Inside
 * that block, names such as surveyType, answerStatus and isTarget resolve to the model's already
 * converted fields, so statements that read earlier results must keep their order: classUserType,
 * then isTarget, then isSimulationMode, then the button.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.ClassGrade
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.net.model.SurveyParticipateButtonStatus
import com.evvotec.app.hiclass.android.net.model.SurveyStatus
import com.evvotec.app.hiclass.android.net.model.SurveyType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.WriteUser
import com.evvotec.app.hiclass.android.refactoring.model.SurveyReadModel
import com.evvotec.app.hiclass.android.ui.fromSpanned
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.toHtml
import com.evvotec.app.hiclass.android.utils.DateUtils

/**
 * Holds only the Response type and its nested Clazz and School payloads.
 */
class GetSurveyRead {
    /**
     * Every field except isRead is nullable, so mapper() falls back to a default wherever a value
     * is missing.
     */
    data class Response(
        val surveyType: String?,
        val surveyTitle: String?,
        val surveySimpleDescription: String?,
        val surveyStatus: String?,
        val isUsedUrl: Boolean?,
        val isVisibleResult: Boolean?,
        val surveyPosted: Long?,
        val timestampStart: Long?,
        val timestampEnd: Long?,
        val urlCode: String?,
        val rankScore: Long?,
        val schoolId: String?,
        val classId: String?,
        val targetId: String?,
        val isRead: Boolean,
        val answerStatus: String?,
        val respondentCount: Long?,
        val writeUser: WriteUser?,
        val clazz: Clazz?,
        val isTarget: Boolean?,
        val surveyId: String?,
        val files: List<SurveyAnswer.GetReadContents.File>?,
        val surveyDescription: String?,
        val isAnonymous: Boolean?,
        val isRejectable: Boolean?,
        val questionCount: Long?,
        val respondentId: String?,
        val school: School?,
    ) : BaseResponse<SurveyReadModel>() {

        /**
         * API 결과값으로 설문 게시글 객체 변환
         */
        override fun mapper(): SurveyReadModel = SurveyReadModel(
            surveyId = surveyId,
            surveyType = surveyType.let {
                try {
                    // Null becomes "", which matches no constant, so null and unknown strings both
                    // end in the catch and become NOTHING.
                    SurveyType.valueOf(it ?: "")
                } catch (e: IllegalArgumentException) {
                    return@let SurveyType.NOTHING
                }
            },
            surveyTitle = surveyTitle?.toHtml()?.replace("\n", "<br>").toEmojiString(),
            surveySimpleDescription = surveySimpleDescription?.toHtml()?.replace("\n", "<br>").toEmojiString(),
            surveyDescription = surveyDescription?.toHtml()?.replace("\n", "<br>").toEmojiString(),
            surveyState = surveyStatus.let {
                try {
                    return@let SurveyStatus.valueOf(it ?: "")
                } catch (e: IllegalArgumentException) {
                    return@let SurveyStatus.NOTHING
                }
            },
            isUsedUrl = isUsedUrl,
            isVisibleResult = isVisibleResult,
            timestampStart = timestampStart,
            timestampEnd = timestampEnd,
            urlCode = urlCode,
            isRead = isRead,
            answerStatus = answerStatus.let {
                try {
                    return@let SurveyAnswerStatus.valueOf(it ?: "")
                } catch (e: IllegalArgumentException) {
                    return@let SurveyAnswerStatus.NOTHING
                }
            },
            respondentCount = respondentCount,
            isAnonymous = isAnonymous,
            isRejectable = isRejectable,
            respondentId = respondentId,
            isTarget = isTarget,
            schoolType = school?.schoolType.let {
                try {
                    // A missing school gives a null schoolType, which maps to NONE rather than
                    // NOTHING like the other enums.
                    return@let SchoolType.valueOf(it ?: "")
                } catch (e: IllegalArgumentException) {
                    return@let SchoolType.NONE
                }
            },
            file = files?.find { it.sortNo == 1L }
        ).apply {
            // modeling page visible data
            displayReservedDate = if (surveyState == SurveyStatus.RESERVATION) "${DateUtils.getPostDisplayDateTime(
                surveyPosted, true
            )} 예약" else null
            // Missing timestamps are formatted as 0L instead of being skipped, so the range string
            // is always built.
            displaySurveyDate = "${
                DateUtils.getSurveyParticipateDateTime(this.timestampStart ?: 0L)
            } ~ ${
                DateUtils.getSurveyParticipateDateTime(this.timestampEnd ?: 0L)
            }"
            // Both counts are interpolated as they are, so a null count appears as the text null.
            displayRespondentCount = "${this.respondentCount}명 응답"
            displayQuestionCount = "총 ${questionCount}문항"
            // modeling display text
            displayAnswerStatus =
                if (surveyState == SurveyStatus.END) {
                    // For example, END with a TEMPORARY answer on an apply type gives "신청완료", END
                    // with any other answer status gives "기간종료", and any state other than END
                    // gives null.
                    if (answerStatus == SurveyAnswerStatus.COMPLETE || answerStatus == SurveyAnswerStatus.TEMPORARY)
                        if (surveyType?.isApplyType == true)
                            "신청완료" else "응답완료"
                    else "기간종료"
                } else null
            // Picks a string resource id by apply type, and 123 resolves it through the AppMain
            // instance.
            val rejectDescriptionText =
                if (surveyType?.isApplyType == true) R.string.survey_apply_reject_guide else R.string.survey_reject_guide
            displayRejectDescription =
                AppMain.getInstance().getString(rejectDescriptionText).fromSpanned()
            schoolName = school?.schoolName
            // modeling participate data
            classGrade = clazz?.classGradeCode.let {
                try {
                    // Uses classGradeCode, not the display classGrade, and unknown or missing
                    // codes become NONE.
                    return@let ClassGrade.valueOf(it ?: "")
                } catch (e: IllegalArgumentException) {
                    return@let ClassGrade.NONE
                }
            }
            classBan = clazz?.classBan
            // Joins the class name with " / name 선생님" when a writer name exists; otherwise only
            // the class name is used.
            displayWriter = "${getClazzName()}${writeUser?.userName?.let {
                return@let " / ${it} 선생님"
            } ?: ""}"
            classId = clazz?.classId
            writeUserId = writeUser?.userId
            // modeling user data
            classUserType = getClassUserType()
            // Only members keep the server's isTarget value; NONMEMBER is forced to false, so URL
            // access is what lets such users reach the DOING and RESERVATION/WAITING button
            // branches.
            isTarget = when (classUserType) {
                UserType.TEACHER, UserType.STUDENT, UserType.PARENTS -> isTarget
                else -> false
            }
            // A teacher-role user who is not a target gets simulation mode, which takes priority
            // over every other button rule below.
            isSimulationMode = isTarget == false && classUserType == UserType.TEACHER
            // modeling participate button value
            if (isSimulationMode == true) {
                participateButton =
                    SurveyParticipateButtonStatus.SIMULATION
                participateButtonText = participateButton?.text
            } else {
                // Targets and users of URL surveys get a button from the survey state. Other
                // states are left unassigned here.
                if (isTarget == true || isUsedUrl == true) {
                    when (surveyState) {
                        SurveyStatus.RESERVATION, SurveyStatus.WAITING -> {
                            participateButton =
                                SurveyParticipateButtonStatus.DISABLE
                            participateButtonText =
                                if (surveyType?.isApplyType == true)
                                    "신청기간이 아닙니다."
                                else "${
                                    DateUtils.getSurveyParticipateDateTime(
                                        timestampStart
                                    )
                                }분부터 설문 가능"
                        }
                        // A TEMPORARY answer means a saved draft exists, so the button becomes
                        // MODIFY. Any other answer status gives PARTICIPATE.
                        SurveyStatus.DOING -> {
                            participateButton =
                                if (answerStatus == SurveyAnswerStatus.TEMPORARY)
                                    SurveyParticipateButtonStatus.MODIFY
                                else SurveyParticipateButtonStatus.PARTICIPATE
                            participateButtonText =
                                if (surveyType?.isApplyType == true) {
                                    if (answerStatus == SurveyAnswerStatus.TEMPORARY) {
                                        "신청하기"
                                    } else "신청하기"
                                } else participateButton?.text
                        }
                        else -> {}
                    }
                }
                // Runs even when the user is neither a target nor using a URL, so an ended survey
                // always shows DISABLE outside simulation mode.
                if (surveyState == SurveyStatus.END) {
                    participateButton = SurveyParticipateButtonStatus.DISABLE
                    participateButtonText =
                        if (surveyType?.isApplyType == true)
                            "신청기간이 종료되었습니다." else "종료된 설문입니다."
                }
            }
            // modeling visible data
            isVisibleRejectButton =
                surveyState == SurveyStatus.DOING && isRejectable == true
            // Manager options need the teacher role, which comes from OWNER or MANAGER membership,
            // and a DOING or END state.
            isVisibleManagerOption =
                classUserType == UserType.TEACHER && (surveyState == SurveyStatus.DOING || surveyState == SurveyStatus.END)
        }

        /**
         * For example, grade "3" with ban "1" gives "3학년 1", grade "3" with no ban gives "3학년",
         * and grade "ANY" or a missing grade gives the ban alone.
         */
        private fun getClazzName(): String? = if (clazz?.classGrade == "ANY") clazz.classBan else
            clazz?.classGrade?.let {
                clazz.classBan?.let { ban -> "${it}학년 ${ban}" } ?: "${it}학년"
            } ?: clazz?.classBan

        /**
         * OWNER and MANAGER map to TEACHER. MEMBER splits on the signed-in user's own type from
         * MyInfo: STUDENT stays STUDENT, and any other type becomes PARENTS. A null clazz or any
         * other role gives NONMEMBER.
         */
        private fun getClassUserType(): UserType = when (clazz?.memberRole) {
            "OWNER", "MANAGER" -> UserType.TEACHER
            "MEMBER" -> {
                var studentFromSchool =
                    MyInfo.getInstance().userType == UserType.STUDENT
                if (studentFromSchool) UserType.STUDENT else UserType.PARENTS
            }
            else -> UserType.NONMEMBER
        }

        /**
         * The class the survey belongs to, plus the caller's role in it through memberRole.
         */
        data class Clazz(
            val classGrade: String?,
            val classGradeCode: String?,
            val classId: String?,
            val classBan: String?,
            val memberRole: String?
        )

        /**
         * Only schoolName and schoolType are read by mapper().
         */
        data class School(
            val schoolId: String?,
            val schoolName: String?,
            val schoolType: String?,
        )
    }
}
