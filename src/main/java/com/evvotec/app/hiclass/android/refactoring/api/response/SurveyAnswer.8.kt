package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.ClassGrade
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.model.SurveyAnswerReadContentsModel
import com.evvotec.app.hiclass.android.refactoring.model.SurveyAnswerReadInfoModel
import com.evvotec.app.hiclass.android.ui.toEmojiString

// Response types for reading survey contents and survey read info, with their fields,
// value behaviour and mapping to models.
class SurveyAnswer {
    class GetReadContents : BaseResponse<SurveyAnswerReadContentsModel>() {
        data class Target(
            val schoolType: String?,
            val classGrade: String?
        )

        private val files: List<File>? = null

        class Question {
            private val questionId: String? = null
            private val questionType: String? = null
            private val questionTitle: String? = null
            private val questionDescription: String? = null
            private val sortNo: Long? = null
            private val isRequired: Boolean? = null
            private val isAddedAnswer: Boolean? = null
            private val isAllowedOverlapTime: Boolean? = null
            private val isLinkedPage: Boolean? = null
            private val isUsedHalfStar: Boolean? = null
            private val isMultipleAnswer: Boolean? = null
            private val answerLimit: Long? = null
            private val updatedTimestamp: Long? = null
            private val consultation: Consultation? = null
            private var items: List<Item>? = null
            private val files: List<File>? = null

            /**
             * Mixes every field with the usual multiplier of 31, in declaration order. A null
             * field contributes 0, so reordering or adding fields changes the hash.
             */
            override fun hashCode(): Int {
                var result = questionId?.hashCode() ?: 0
                result = 31 * result + (questionType?.hashCode() ?: 0)
                result = 31 * result + (questionTitle?.hashCode() ?: 0)
                result = 31 * result + (questionDescription?.hashCode() ?: 0)
                result = 31 * result + (sortNo?.hashCode() ?: 0)
                result = 31 * result + (isRequired?.hashCode() ?: 0)
                result = 31 * result + (isAddedAnswer?.hashCode() ?: 0)
                result = 31 * result + (isAllowedOverlapTime?.hashCode() ?: 0)
                result = 31 * result + (isLinkedPage?.hashCode() ?: 0)
                result = 31 * result + (isUsedHalfStar?.hashCode() ?: 0)
                result = 31 * result + (isMultipleAnswer?.hashCode() ?: 0)
                result = 31 * result + (answerLimit?.hashCode() ?: 0)
                result = 31 * result + (updatedTimestamp?.hashCode() ?: 0)
                result = 31 * result + (consultation?.hashCode() ?: 0)
                result = 31 * result + (items?.hashCode() ?: 0)
                result = 31 * result + (files?.hashCode() ?: 0)
                return result
            }

            /**
             * Lists all fields in declaration order, and a null field prints as "null".
             */
            override fun toString(): String {
                return "Question(questionId=$questionId, questionType=$questionType, questionTitle=$questionTitle, questionDescription=$questionDescription, sortNo=$sortNo, isRequired=$isRequired, isAddedAnswer=$isAddedAnswer, isAllowedOverlapTime=$isAllowedOverlapTime, isLinkedPage=$isLinkedPage, isUsedHalfStar=$isUsedHalfStar, isMultipleAnswer=$isMultipleAnswer, answerLimit=$answerLimit, updatedTimestamp=$updatedTimestamp, consultation=$consultation, items=$items, files=$files)"
            }
        }
    }
    data class GetReadInfo(
        val schoolId: String?,
        val schoolName: String?,
        val schoolType: String?,
        val classId: String?,
        val classGrade: String?,
        val classGradeCode: String?,
        val classBan: String?,
        val respondentId: String?,
        val respondentName: String?,
        val subjectName: String?,
        val isAnonymous: Boolean?,
        val isRejectable: Boolean?,
        val isUsedUrl: Boolean?,
        val userType: String?
    ) : BaseResponse<SurveyAnswerReadInfoModel>() {
        /**
         * Maps the response to the model. Each enum code is parsed by its exact constant name, and
         * a missing or unrecognised code falls back to a default instead of throwing.
         */
        override fun mapper(): SurveyAnswerReadInfoModel {
            // A null code becomes "" so that valueOf throws IllegalArgumentException and lands on
            // NONE, just like an unknown or differently cased code. The lookup never fails the
            // mapping.
            val grade = (classGradeCode ?: "").let { classGradeCode ->
                try {
                    ClassGrade.valueOf(classGradeCode)
                } catch (e: IllegalArgumentException) {
                    ClassGrade.NONE
                }
            }
            return SurveyAnswerReadInfoModel(
                schoolName.toEmojiString(),
                respondentId,
                respondentName.toEmojiString(),
                (userType ?: "").let {
                    try {
                        // A missing or unknown user type is treated as NONMEMBER, not rejected.
                        UserType.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        UserType.NONMEMBER
                    }
                },
                subjectName.toEmojiString(),
                isAnonymous,
                classBan,
                grade,
                (schoolType ?: "").let {
                    // A missing or unknown school type maps to NONE.
                    try {
                        SchoolType.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        SchoolType.NONE
                    }
                },
                // "ANY" grade only counts when the grade code did not resolve to a known grade
                when (grade) {
                    ClassGrade.NONE -> classGrade == "ANY"
                    else -> false
                }
            )
        }

        /**
         * Builds the class label. For example, classGrade "3" with classBan "2" gives "3학년 2", and
         * classGrade "3" with no ban gives "3학년". An "ANY" or null grade gives just classBan,
         * which may be null.
         */
        fun getClazzName() = when(classGrade) {
            "ANY" -> classBan
            else -> {
                classGrade?.let { classGrade ->
                    (classBan?.let { classBan ->
                        "${classGrade}학년 $classBan"
                    } ?: "${classGrade}학년")
                } ?: classBan
            }
        }
    }
}
