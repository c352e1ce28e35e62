package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import com.evvotec.app.hiclass.android.Constants
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel

class AttendanceDetailViewModel : NewBaseViewModel() {

    /**
     * Every field has a default, so AttendanceDetailUIState() is the idle state with no error, no
     * loading and nothing completed. A null input field holds no edit value. Being a data class,
     * it compares by field values and updates through copy().
     */
    data class AttendanceDetailUIState(
        val emptyCause: Boolean = false,
        val emptyFiles: Boolean = false,
        val emptyStudent: Boolean = false,
        val emptyConfirmType: Boolean = false,
        val uploadedFileCount: Int = 0,
        val uploadTotalFileCount: Int = 0,
        val shouldShowUploadDialog: Boolean = false,

        val shouldInitView: Boolean = false,
        val error: Throwable? = null,

        val isConfirmed: Boolean = false,
        val memberRole: MemberRole? = null,

        // 출석 상세 수정 필드
        val inputReasonForModify: String? = null,
        val inputAttendanceTypeModify: Constants.AttendanceKind? = null,
        val inputMemoForModify: String? = null,
        val inputAttendanceConfirmType: Constants.AttendanceConfirmType? = null,
        val shouldShowHighlightConfirmType: Boolean = false,

        val completeDelete: Boolean = false,
        val completeUpdate: Boolean = false,
        val completeSubmit: Boolean = false,

        val showLoading: Boolean = false
    )

    private companion object
}
