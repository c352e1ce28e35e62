/*
 * Turns survey-respondent API responses into display-ready models. Respondent.mapper fills its own
 * display fields in place and returns itself. AppliedDetail.mapper builds a new
 * AppliedDetailModel.AppliedDetail for after-school or consultation surveys, copies the
 * constructor fields and derives display strings from timetables, targets, tuition and the
 * respondent's role; any other survey type returns the shared Empty object. Enum names that arrive
 * as strings are parsed with valueOf and fall back to a placeholder constant when null or unknown.
 * The derived fields keep their defaults until a mapper has run, so callers should read them only
 * afterwards.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.ClassGrade
import com.evvotec.app.hiclass.android.net.model.ConsultationType
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.net.model.SurveyType
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.toHtml
import com.evvotec.app.hiclass.android.utils.DateUtils
import java.text.DecimalFormat

/**
 * Holds no state of its own and only groups the nested request, response and display types.
 */
class SurveyRespondents {
    data class RequestPushRemind(
        val surveyId: String?,
        val userId: String?,
        val userIds: List<String>?,
        val message: String?
    )

    data class Respondent(
        val respondentId: String?,
        val respondentName: String?,
        val userId: String?,
        val userType: String?,
        val readTimestamp: Long?,
        val answeredTimestamp: Long?,
        val classBan: String?,
        val classGrade: String?,
        val classNumber: String?,
        val subjectName: String?,
        val userPhoto: String?,
        val answerStatus: String?,
        val isWithdrawal: Boolean?
    ) {
        /**
         * Derived fields below are set by mapper(); before that call they keep these defaults, and
         * classUserType stays null.
         */
        var isSurveyRead: Boolean? = null
        var isSurveyCompleted: Boolean? = null
        var isChecked: Boolean = false
        var classUserType: UserType? = null
        /**
         * Mutates this instance and returns it, so it can be chained inside a list map; calling it
         * again recomputes every derived field from the constructor values and resets isChecked.
         */
        fun mapper(): Respondent {
            // A null userType becomes "", which valueOf rejects just like an unknown name, so both
            // cases end up as NONMEMBER.
            classUserType = try {
                UserType.valueOf(userType ?: "")
            } catch (ignored: IllegalArgumentException) {
                UserType.NONMEMBER
            }
            // Withdrawal wins over any name. Otherwise an empty name gives the anonymous label,
            // and a non-empty one gets a role suffix plus an optional subject, e.g. name "Kim",
            // TEACHER, subject "Math" gives "Kim 선생님 (Math)".
            displayUserName =
                if (classUserType == UserType.WITHDRAWAL) UserType.WITHDRAWAL.displayName else {
                    if (respondentName.isNullOrEmpty()) "익명" else {
                        when (classUserType) {
                            UserType.TEACHER -> "${respondentName.toEmojiString()} 선생님"
                            UserType.PARENTS -> "${respondentName.toEmojiString()} 학부모"
                            UserType.STUDENT -> "${respondentName.toEmojiString()} 학생"
                            else -> "${respondentName.toEmojiString()}"
                        } + if (subjectName.isNullOrEmpty()) "" else " (${subjectName.toEmojiString()})"
                    }
                }
            // Any read timestamp, even 0, counts as read; only null means unread.
            isSurveyRead = readTimestamp != null
            // A rejected answer is treated as completed as well, so both statuses leave the
            // pending state.
            isSurveyCompleted = answerStatus == "COMPLETE" || answerStatus == "REJECT"
            isChecked = false
            // The checkbox is enabled only with a non-empty userId and isWithdrawal exactly false;
            // a null isWithdrawal disables it.
            isCbEnabled = !(userId.isNullOrEmpty() || isWithdrawal != false)
            return this
        }

        var displayUserName: String? = null
        var isCbEnabled: Boolean = true
        /**
         * Depends on mapper() having set classUserType; before that it always returns null.
         */
        fun studentNumberString(): String? = if (classUserType == UserType.STUDENT) classNumber else null
    }

    data class AppliedDetail(
        val respondentId: String?,
        val respondentName: String?,
        val subjectName: String?,
        val classBan: String?,
        val classGrade: String?,
        val classNumber: String?,
        val classUserType: String?,
        val schoolName: String?,
        val answerId: String?,
        val waitStatus: String?,
        val surveyId: String?,
        val questionId: String?,
        val itemId: String?,
        val itemTitle: String?,
        val itemDescription: String?,
        val isWeekTime: Boolean?,
        val isCanceled: Boolean?,
        val tuition: String?,
        val instructorName: String?,
        val timetables: List<TimeTable>?,
        val limitTotalMax: Long?,
        val targets: List<SurveyAnswer.GetReadContents.Target>?,
        val className: String?,
        val consultType: String?,
        val consultationSetting: ConsultationSetting?,
        val selectedItem: SelectedItem?
    ) {
        /**
         * The mappers write these values onto the AppliedDetailModel.AppliedDetail they create,
         * not onto this response object.
         */
        var displayTitle: String? = null
        var displayDescription: String? = null
        var displayCapacity: String? = null
        var displayTimeTable: String? = null
        var displayTarget: String? = null
        var displayTuition: String? = null
        var displaySchoolClassName: String? = null
        var displayUserName: String? = null
        var eConsultType: ConsultationType? = null
        /**
         * Only AFTER_SCHOOL and CONSULTATION build a new model; inside apply, this is the new
         * result, so id comes from the copied respondentId.
         */
        fun mapper(type: SurveyType?): AppliedDetailModel = when (type) {
            SurveyType.AFTER_SCHOOL -> {
                mapperByAfterSchool().apply {
                    this.id = this.respondentId
                    this.viewType = AppliedDetailViewType.AFTER_SCHOOL
                }
            }
            SurveyType.CONSULTATION -> {
                mapperByConsultation().apply {
                    this.id = this.respondentId
                    this.viewType = AppliedDetailViewType.CONSULTATION
                }
            }
            else -> AppliedDetailModel.Empty.apply {
                this.viewType = AppliedDetailViewType.EMPTY
                this.id = this.viewType.name
            }
        }

        private fun mapperByAfterSchool(): AppliedDetailModel.AppliedDetail {
            val result = AppliedDetailModel.AppliedDetail(
                this.respondentId,
                this.respondentName,
                this.subjectName,
                this.classBan,
                this.classGrade,
                this.classNumber,
                this.classUserType,
                this.schoolName,
                this.answerId,
                this.waitStatus,
                this.surveyId,
                this.questionId,
                this.itemId,
                this.itemTitle,
                this.itemDescription,
                this.isWeekTime,
                this.isCanceled,
                this.tuition,
                this.instructorName,
                this.timetables,
                this.limitTotalMax,
                this.targets,
                this.className,
                this.consultType,
                this.consultationSetting,
                this.selectedItem
            )
            // Title and description are converted with toHtml, then any remaining newlines become
            // <br> tags before toEmojiString; a null source still reaches toEmojiString because
            // its call is not null-safe.
            result.displayTitle = result.itemTitle
                ?.toHtml()
                ?.replace("\n", "<br>")
                .toEmojiString()
            result.displayDescription = result.itemDescription
                ?.toHtml()
                ?.replace("\n", "<br>")
                .toEmojiString()
            // Capacity text is produced only when a maximum is present; otherwise displayCapacity
            // stays null.
            result.limitTotalMax?.let { limitTotalMax ->
                result.displayCapacity = "정원 ${limitTotalMax}명"
            }
            // days sharing the same time range are listed together on one line
            result
                .timetables
                ?.sortedBy { timeTable -> timeTable.dayOfWeek }
                ?.groupBy { timeTable ->
                    timeTable.getTimeString()
                }?.forEach { entry ->
                    var timeTableString = ""
                    entry.value.forEachIndexed { index, timeTable ->
                        if (index > 0) {
                            timeTableString += ", "
                        }
                        timeTableString += timeTable.getDayOfWeekString()
                    }
                    // The first group starts the string; later groups are appended after a
                    // newline, so a null or empty timetable list leaves displayTimeTable null.
                    if (result.displayTimeTable == null) {
                        result.displayTimeTable = "${timeTableString} ${entry.key}"
                    } else {
                        result.displayTimeTable += "\n${timeTableString} ${entry.key}"
                    }
                }
            // The school type is read from the first target only; a null or empty targets list, or
            // a null grade on that first target, falls to the else branch and leaves displayTarget
            // null.
            when (
                result
                    .targets
                    ?.firstOrNull()
                    ?.classGrade
                    ?.let { classGradeString ->
                        val classGrade = try {
                            ClassGrade.valueOf(classGradeString)
                        } catch (ignored: IllegalArgumentException) {
                            ClassGrade.NONE
                        }
                        classGrade.schoolType
                    }
            ) {
                // Kindergarten shows just the school-type text, with no grade list.
                SchoolType.KINDERGARTEN -> {
                    result.displayTarget = SchoolType.KINDERGARTEN.text
                }
                SchoolType.ELEMENTARY -> {
                    result.displayTarget = SchoolType.ELEMENTARY.text
                    // Grades are sorted as raw strings, then appended as " a, b, c" after the
                    // school text; an unparseable grade shows ClassGrade.NONE's text.
                    result
                        .targets
                        ?.sortedBy { target -> target.classGrade }
                        ?.forEachIndexed { index, target ->
                            val classGrade = try {
                                ClassGrade.valueOf(target.classGrade ?: "")
                            } catch (ignored: IllegalArgumentException) {
                                ClassGrade.NONE
                            }
                            result.displayTarget += "${if (index == 0) " " else ", "}${classGrade.text}"
                        }
                }
                SchoolType.MIDDLE -> {
                    result.displayTarget = SchoolType.MIDDLE.text
                    result
                        .targets
                        ?.sortedBy { target -> target.classGrade }
                        ?.forEachIndexed { index, target ->
                            val classGrade = try {
                                ClassGrade.valueOf(target.classGrade ?: "")
                            } catch (ignored: IllegalArgumentException) {
                                ClassGrade.NONE
                            }
                            result.displayTarget += "${if (index == 0) " " else ", "}${classGrade.text}"
                        }
                }
                SchoolType.HIGH -> {
                    result.displayTarget = SchoolType.HIGH.text
                    result
                        .targets
                        ?.sortedBy { target -> target.classGrade }
                        ?.forEachIndexed { index, target ->
                            val classGrade = try {
                                ClassGrade.valueOf(target.classGrade ?: "")
                            } catch (ignored: IllegalArgumentException) {
                                ClassGrade.NONE
                            }
                            result.displayTarget += "${if (index == 0) " " else ", "}${classGrade.text}"
                        }
                }
                SchoolType.UNIVERSITY -> {
                    result.displayTarget = SchoolType.UNIVERSITY.text
                    result
                        .targets
                        ?.sortedBy { target -> target.classGrade }
                        ?.forEachIndexed { index, target ->
                            val classGrade = try {
                                ClassGrade.valueOf(target.classGrade ?: "")
                            } catch (ignored: IllegalArgumentException) {
                                ClassGrade.NONE
                            }
                            result.displayTarget += "${if (index == 0) " " else ", "}${classGrade.text}"
                        }
                }
                SchoolType.SPECIAL -> {
                    result.displayTarget = SchoolType.SPECIAL.text
                    result
                        .targets
                        ?.sortedBy { target -> target.classGrade }
                        ?.forEachIndexed { index, target ->
                            val classGrade = try {
                                ClassGrade.valueOf(target.classGrade ?: "")
                            } catch (ignored: IllegalArgumentException) {
                                ClassGrade.NONE
                            }
                            result.displayTarget += "${if (index == 0) " " else ", "}${classGrade.text}"
                        }
                }
                else -> {
                    // do nothing
                }
            }

            // "15000" becomes "15,000원" through DecimalFormat, with the separator taken from the
            // default locale. Text that is not an Int, such as a decimal or a number past Int
            // range, is shown as is with "원" appended.
            result.displayTuition = result
                .tuition
                ?.let { tuition ->
                    var result = tuition.toIntOrNull()?.let { intTuition ->
                        DecimalFormat("#,###원").format(intTuition)
                    }
                    if (result == null) result = "${tuition}원"
                    result
                }
            return result
        }

        /**
         * Unlike the after-school path, subjectName is passed through toEmojiString before it is
         * copied into the result.
         */
        private fun mapperByConsultation(): AppliedDetailModel.AppliedDetail {
            val result = AppliedDetailModel.AppliedDetail(
                this.respondentId,
                this.respondentName,
                this.subjectName.toEmojiString(),
                this.classBan,
                this.classGrade,
                this.classNumber,
                this.classUserType,
                this.schoolName,
                this.answerId,
                this.waitStatus,
                this.surveyId,
                this.questionId,
                this.itemId,
                this.itemTitle,
                this.itemDescription,
                this.isWeekTime,
                this.isCanceled,
                this.tuition,
                this.instructorName,
                this.timetables,
                this.limitTotalMax,
                this.targets,
                this.className,
                this.consultType,
                this.consultationSetting,
                this.selectedItem
            )
            // The date comes from DateUtils with the flag set to true, followed by the selected
            // item's start and end times.
            result.displayTitle = "${DateUtils.getSurveyConsultationDate(result.selectedItem?.itemDate, true)} ${result.selectedItem?.itemTimeStart}~${result.selectedItem?.itemTimeEnd}"
            // Joins school name, grade text and class with single spaces; null parts become empty
            // but the spaces remain. An unknown grade maps to NOTHING here, whereas the
            // after-school path uses NONE.
            result.displaySchoolClassName = result.schoolName.orEmpty() + " " + (result.classGrade?.let { classGradeString ->
                val classGrade = try {
                    ClassGrade.valueOf(classGradeString)
                } catch (ignored: IllegalArgumentException) {
                    ClassGrade.NOTHING
                }
                classGrade.text
            } ?: "") + " " + result.classBan.orEmpty()
            val classUserType = try {
                UserType.valueOf(result.classUserType ?: "")
            } catch (ignored: IllegalArgumentException) {
                UserType.NONMEMBER
            }
            // Teachers show name, the teacher label and optional subject. Parents and students put
            // subjectName first, then the role's displayName, then respondentName in parentheses
            // when present. Any other role shows only the name, or null.
            result.displayUserName = when (classUserType) {
                UserType.TEACHER -> {
                    result.respondentName.toEmojiString() + " 선생님" + if (result.subjectName.isNullOrEmpty()) "" else " (${result.subjectName.toEmojiString()})"
                }
                UserType.PARENTS, UserType.STUDENT -> {
                    result.subjectName.toEmojiString() + " ${classUserType.displayName}" + if (result.respondentName.isNullOrEmpty()) "" else " (${result.respondentName.toEmojiString()})"
                }
                else -> {
                    result.respondentName?.toEmojiString()
                }
            }
            // An unknown or null consult type becomes NOTHING instead of throwing.
            result.eConsultType = try {
                ConsultationType.valueOf(result.consultType ?: "")
            } catch (ignored: IllegalArgumentException) {
                ConsultationType.NOTHING
            }
            return result
        }
    }

    data class TimeTable(
        val dayOfWeek: Long?,
        val timeStart: String?,
        val timeStartToMinute: Long?,
        val timeEnd: String?,
        val timeEndToMinute: Long?
    ) {
        /**
         * Serves as the grouping key for combining days that share a time range, so two entries
         * must have identical start and end strings to share a line.
         */
        fun getTimeString() = timeStart + " ~ " + timeEnd
        /**
         * Maps 1 through 7 to Monday through Sunday in Korean; any other value or null gives null.
         */
        fun getDayOfWeekString(): String? {
            return when (dayOfWeek?.toInt()) {
                1 -> "월"
                2 -> "화"
                3 -> "수"
                4 -> "목"
                5 -> "금"
                6 -> "토"
                7 -> "일"
                else -> null
            }
        }
    }

    data class ConsultationSetting(
        val settingId: String?,
        val dateStart: String?,
        val dateEnd: String?,
        val timeStart: String?,
        val timeEnd: String?
    )

    data class SelectedItem(
        val itemId: String?,
        val itemDate: String?,
        val itemTimeStart: String?,
        val itemTimeEnd: String?
    )

    /**
     * id and viewType are mutable and are set after construction by AppliedDetail.mapper; viewType
     * defaults to NOTHING until then.
     */
    sealed class AppliedDetailModel {
        var id: String? = null
        var viewType: AppliedDetailViewType = AppliedDetailViewType.NOTHING
        object Empty : AppliedDetailModel()
        data class User(
            val name: String?,
            val schoolClassName: String?
        ) : AppliedDetailModel()
        data class AppliedDetail(
            val respondentId: String?,
            val respondentName: String?,
            val subjectName: String?,
            val classBan: String?,
            val classGrade: String?,
            val classNumber: String?,
            val classUserType: String?,
            val schoolName: String?,
            val answerId: String?,
            val waitStatus: String?,
            val surveyId: String?,
            val questionId: String?,
            val itemId: String?,
            val itemTitle: String?,
            val itemDescription: String?,
            val isWeekTime: Boolean?,
            val isCanceled: Boolean?,
            val tuition: String?,
            val instructorName: String?,
            val timetables: List<TimeTable>?,
            val limitTotalMax: Long?,
            val targets: List<SurveyAnswer.GetReadContents.Target>?,
            val className: String?,
            val consultType: String?,
            val consultationSetting: ConsultationSetting?,
            val selectedItem: SelectedItem?
        ) : AppliedDetailModel() {
            /**
             * Filled by the mappers in SurveyRespondents.AppliedDetail, which fields depending on
             * the survey type: after-school sets title, description, capacity, timetable, target
             * and tuition; consultation sets title, school/class name, user name and eConsultType.
             */
            var displayTitle: String? = null
            var displayDescription: String? = null
            var displayCapacity: String? = null
            var displayTimeTable: String? = null
            var displayTarget: String? = null
            var displayTuition: String? = null
            var displaySchoolClassName: String? = null
            var displayUserName: String? = null
            var eConsultType: ConsultationType? = null
        }
    }

    /**
     * Set as viewType alongside each model variant that the mapper returns.
     */
    enum class AppliedDetailViewType {
        USER_INFO, AFTER_SCHOOL, CONSULTATION, EMPTY, NOTHING;
    }
}
