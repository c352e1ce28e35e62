package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.refactoring.model.ClassStudentUserModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import java.time.LocalDate

class AttendanceDetailViewModel : NewBaseViewModel() {

    /**
     * Sealed, so a `when` used as an expression over these actions must cover every subtype;
     * adding a subtype stops such expressions compiling until a branch is added.
     */
    sealed class AttendanceDetailAction {
        data class InitDataForTeacher(val memberRole: MemberRole,
                                      val classId: String): AttendanceDetailAction()
        data class SelectedDate(val date: LocalDate) : AttendanceDetailAction()
        data class SelectedAttendanceConfirmType(val type: Constants.AttendanceConfirmType) :
            AttendanceDetailAction()

        data class SelectedAttendanceKind(val kind: Constants.AttendanceKind) : AttendanceDetailAction()
        data class SetInputError(val isEmpty: Boolean) : AttendanceDetailAction()
        data class InitDataForModify(val attendanceId: String) : AttendanceDetailAction()
        /**
         * Unlike InitDataForTeacher, this also carries the student's id and name alongside the
         * role and class.
         */
        data class InitDataForParent(val studentName: String,
                                     val memberRole: MemberRole,
                                     val classId: String,
                                     val studentId: String): AttendanceDetailAction()
        data class SelectStudent(val student: ClassStudentUserModel) : AttendanceDetailAction()
        /**
         * Carries a whole list, whereas DeleteSelectFile names a single File.
         */
        data class SelectedFiles(val files: List<File>) : AttendanceDetailAction()
        data class DeleteSelectFile(val file: File) : AttendanceDetailAction()
    }

}
