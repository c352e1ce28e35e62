package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.refactoring.model.AttendanceGuideModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import java.time.LocalDate

// Holds the action types sent to the view model and the data state types that
// describe attendance records, with their accessors.
class AttendanceDetailViewModel:NewBaseViewModel() {
    //region States
    sealed class AttendanceDetailDataState{
        /**
         * The attendanceId and inputAttendanceConfirmType fields may be null and default to it.
         */
        data class AttendanceData(
            val attendanceId:String? = null,
            val memberRole: MemberRole,
            val classId:String,
            val guide: AttendanceGuideModel,
            val inputStudentName:String,
            val inputStudentId:String,
            val inputDate:LocalDate,
            val inputAttendanceKind:Constants.AttendanceKind,
            val inputAttendanceConfirmType:Constants.AttendanceConfirmType? = null,
            val usedFileUpload:Boolean
        ):AttendanceDetailDataState()
        object Idle :AttendanceDetailDataState()

        /**
         * These accessors return null when the state is Idle, because only AttendanceData carries
         * these fields. Callers can read them without casting, but must handle null.
         */
        val attendanceMemberRole:MemberRole? get() = (this as? AttendanceData)?.memberRole
        val attendanceClassId:String? get() = (this as? AttendanceData)?.classId
        val attendanceSelectedDate:LocalDate? get() = (this as? AttendanceData)?.inputDate
    }

    //endregion

    //region Actions
    sealed class AttendanceDetailAction(){
        /**
         * Unlike the other actions, this one carries an existing attendance id and no cause text.
         */
        data class SubmitOnlyFiles(val attendanceId:String):AttendanceDetailAction()
        data class Submit(
            val cause:String
        ):AttendanceDetailAction()
        /**
         * The teacher variants add an optional memo, which defaults to null when not given.
         */
        data class SubmitTeacher(
            val cause: String,
            val memo:String? = null
        ):AttendanceDetailAction()
        data class UpdateSubmit(
            val cause:String
        ):AttendanceDetailAction()
        data class UpdateSubmitTeacher(
            val cause: String,
            val memo:String? = null
        ):AttendanceDetailAction()
    }
    //endregion
}
