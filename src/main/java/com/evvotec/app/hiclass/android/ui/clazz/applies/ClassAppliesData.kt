/*
 * Holds the editable state of one class application form and keeps derived values in step through
 * property setters. Setting startDate clears endDate, setting endDate recomputes applyDays, and
 * setting any of the five long texts rewrites its matching count string. Three check methods walk
 * their required fields in a fixed order and return the first missing one as an
 * AppliesRequiredState, or COMPLETE. Because of the reset, code that restores saved dates has to
 * assign startDate before endDate, or endDate and applyDays end up cleared.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.net.model.AbsentType
import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus
import com.evvotec.app.hiclass.android.net.model.ClassApplyType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.RelationType
import com.evvotec.app.hiclass.android.net.model.StudyType
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Only the setters below have side effects, and the count and day fields are plain vars that
 * callers can also write directly.
 */
class ClassAppliesData {
    var applyTimestamp: Long? = null

    /**
     * When true, isEnabledLeaderRelationDirectInput returns false whatever leaderType is, but the
     * field-study check does not read it.
     */
    var isSameParents = false
    var parentType: RelationType? = null

    var parentContact: String = ""
    var parentName: String = ""
    /**
     * Required by isCheckApplyFieldStudy only when parentType is RelationType.ETC and ignored for
     * any other relation.
     */
    var parentTypeDirectInput: String = ""
    var studentName: String = ""

    var schoolName: String = ""
    var gradeBanName: String = ""

    var schoolClass: String = ""
    var classId: String? = null
    var files = arrayListOf<File>()

    var applyType: ClassApplyType? = null
    /**
     * Defaults to SICKNESS rather than null, so it always has a value, and none of the checks
     * below read it.
     */
    var absentType = AbsentType.SICKNESS
    var leaderType: RelationType? = null

    var startDate: LocalDate? = null
        set(value) {
            // The field is written before the reset, so the endDate setter that the next line runs
            // with null sets applyDays to 0. Assigning the same start date again still clears the
            // end date.
            field = value
            endDate = null // 시작일 변경하는 경우 종료일 초기화
        }

    var endDate: LocalDate? = null
        set(value) {
            field = value

            // Copied to a local so the mutable property can be smart-cast to non-null for the
            // between call.
            val startDate = this.startDate
            if (startDate != null && value != null) {
                // Counts days including the end date. 1 Mar to 3 Mar gives 3, the same day gives
                // 1, and an end before the start gives zero or a negative number.
                applyDays = ChronoUnit.DAYS.between(startDate, value).toInt() + 1
            } else {
                // A missing date on either side gives 0, which is also what a start date change
                // produces through the reset above.
                applyDays = 0
            }
        }

    var reason: String = ""
        set(value) {
            field = value
            // Stores the text's length in UTF-16 chars as a string, so "abc" gives "3". The other
            // four text fields follow the same pattern.
            reasonCount = value.length.toString()
        }
    /**
     * Starts at "0" to match the empty reason and only follows reason when reason is assigned
     * through its setter.
     */
    var reasonCount: String = "0"

    var leaderName: String = ""
    var leaderContact: String = ""

    var studyType: StudyType? = null
    var experiencePlace: String = ""
        set(value) {
            field = value
            experiencePlaceCount = value.length.toString()
        }
    var experiencePlaceCount: String = "0"

    var stayPlace: String = ""
        set(value) {
            field = value
            stayPlaceCount = value.length.toString()
        }
    var stayPlaceCount: String = "0"

    var purposeExperience: String = ""
        set(value) {
            field = value
            purposeExperienceCount = value.length.toString()
        }
    var purposeExperienceCount: String = "0"

    var studyPlan: String = ""
        set(value) {
            field = value
            studyPlanCount = value.length.toString()
        }
    var studyPlanCount: String = "0"

    var applyDays: Int = 0

    var leaderTypeDirectInput: String = ""

    var isExistReject: Boolean? = null
    var applyStatus: ClassApplyStatus? = ClassApplyStatus.UNIDENTIFIED
    var rejectUserPhone: String? = null
    var rejectApplyReason: String? = null

    /**
     * Lists the form's text inputs, dates, day count and files, but not the type, relation or
     * status fields.
     */
    override fun toString(): String {
        return """

            schoolClass $schoolClass
            studentName $studentName
            parentName $parentName
            parentContact $parentContact
            leaderName $leaderName
            leaderContact $leaderContact
            startDate $startDate
            endDate $endDate
            applyDays $applyDays
            reason $reason
            experiencePlace $experiencePlace
            stayPlace $stayPlace
            purposeExperience $purposeExperience
            studyPlan $studyPlan
            files $files
        """.trimIndent()
    }

    /**
     * Each constant carries the message shown for that missing field. COMPLETE takes the default
     * empty message and means every checked field is present.
     */
    enum class AppliesRequiredState(val message: String = "") {
        SCHOOL_CLASS("학교학반을 입력해 주세요."), // 00학교 00학년 00반
        STUDENT_NAME("학생성명을 입력해 주세요."), // 학생이름
        PARENT_NAME("보호자명을 입력해 주세요."), // 보호자이름
        PARENT_RELATION("학생과 보호자의 관계를 선택해 주세요."),
        PARENT_CONTACT("보호자 연락처를 입력해 주세요."), // 보호자 연락처
        LEADER_NAME("인솔자명을 입력해 주세요."),
        LEADER_RELATION("학생과 인솔자의 관계를 선택해 주세요."),
        LEADER_CONTACT("인솔자 연락처를 입력해 주세요."), // 인솔자 연락처
        REASON("결석사유를 입력해 주세요."),
        FIELD_STUDY_START_DATE("신청기간(시작일)을 선택해 주세요."), // 신청시작일
        FIELD_STUDY_END_DATE("신청기간(종료일)을 선택해 주세요."), // 신청종료일
        STUDY_FORM("학습형태를 선택해 주세요."),
        EXPERIENCE_PLACE("체험장소를 입력해 주세요."),
        PURPOSE("체험목적을 입력해 주세요."),
        PLAN("교외체험학습계획을 입력해 주세요."),

        /**
         * The absence check reports these two instead of the FIELD_STUDY date states, so the same
         * missing date gets a different message on each form.
         */
        ABSENT_START_DATE("결석기간(시작일)을 선택해 주세요."), // 결석신청 시작일
        ABSENT_END_DATE("결석기간(종료일)을 입력해 주세요."), // 결석신청 종료일

        TYPE("신청서 유형을 입력해주세요."),
        WRITER_NAME("작성자명을 입력해주세요."), // 보호자이름
        CHILD_NAME("자녀명을 입력해주세요."),
        COMPLETE()
    }

    /**
     * Direct relation input is offered only for the ETC relation, and for the leader it is also
     * turned off when isSameParents is true.
     */
    fun isEnabledParentsRelationDirectInput() = parentType == RelationType.ETC
    fun isEnabledLeaderRelationDirectInput() = !isSameParents && leaderType == RelationType.ETC

    /**
     * Returns the first missing field in this order, so a form lacking both the student name and
     * the reason reports STUDENT_NAME. Relation types are not checked, and the two dates are only
     * tested for null, not against each other.
     */
    fun isCheckApplyAbsent(): AppliesRequiredState {
        when {
            schoolClass.isEmpty() -> return AppliesRequiredState.SCHOOL_CLASS
            studentName.isEmpty() -> return AppliesRequiredState.STUDENT_NAME
            parentName.isEmpty() -> return AppliesRequiredState.PARENT_NAME
            parentContact.isEmpty() -> return AppliesRequiredState.PARENT_CONTACT
            startDate == null -> return AppliesRequiredState.ABSENT_START_DATE
            endDate == null -> return AppliesRequiredState.ABSENT_END_DATE
            reason.isEmpty() -> return AppliesRequiredState.REASON
            else -> return AppliesRequiredState.COMPLETE
        }
    }

    /**
     * A relation passes when its type is set and, for ETC, the matching direct input is non-empty.
     * For example, parentType ETC with an empty parentTypeDirectInput yields PARENT_RELATION even
     * if every later field is filled. isSameParents is not consulted, so leaderType must be set
     * either way.
     */
    fun isCheckApplyFieldStudy(): AppliesRequiredState {
        when {
            schoolClass.isEmpty() -> return AppliesRequiredState.SCHOOL_CLASS
            studentName.isEmpty() -> return AppliesRequiredState.STUDENT_NAME
            parentName.isEmpty() -> return AppliesRequiredState.PARENT_NAME
            parentType == null || (parentType == RelationType.ETC && parentTypeDirectInput.isEmpty()) -> return AppliesRequiredState.PARENT_RELATION
            parentContact.isEmpty() -> return AppliesRequiredState.PARENT_CONTACT
            leaderName.isEmpty() -> return AppliesRequiredState.LEADER_NAME
            leaderType == null || (leaderType == RelationType.ETC && leaderTypeDirectInput.isEmpty()) -> return AppliesRequiredState.LEADER_RELATION
            leaderContact.isEmpty() -> return AppliesRequiredState.LEADER_CONTACT
            startDate == null -> return AppliesRequiredState.FIELD_STUDY_START_DATE
            endDate == null -> return AppliesRequiredState.FIELD_STUDY_END_DATE
            studyType == null -> return AppliesRequiredState.STUDY_FORM
            experiencePlace.isEmpty() -> return AppliesRequiredState.EXPERIENCE_PLACE
            purposeExperience.isEmpty() -> return AppliesRequiredState.PURPOSE
            studyPlan.isEmpty() -> return AppliesRequiredState.PLAN
            else -> return AppliesRequiredState.COMPLETE
        }
    }

    /**
     * Only three fields are required here, with parentName reported as WRITER_NAME and studentName
     * as CHILD_NAME.
     */
    fun isCheckApplyWorksheet(): AppliesRequiredState {
        when {
            applyType == null -> return AppliesRequiredState.TYPE
            parentName.isEmpty() -> return AppliesRequiredState.WRITER_NAME
            studentName.isEmpty() -> return AppliesRequiredState.CHILD_NAME
            else -> return AppliesRequiredState.COMPLETE
        }
    }
}
