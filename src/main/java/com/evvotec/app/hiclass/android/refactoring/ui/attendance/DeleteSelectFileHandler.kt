/*
 * Turns a file-selection callback into a DeleteSelectFile action sent to the activity's
 * attendanceDetailViewModel, which performs the removal.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import com.evvotec.app.hiclass.android.net.model.File

class DeleteSelectFileHandler(private val activity: AttendanceModifyActivity) : Function1<File, Unit> {
    override fun invoke(selectedFile: File) {
        activity.attendanceDetailViewModel.sendAction(AttendanceDetailViewModel.AttendanceDetailAction.DeleteSelectFile(selectedFile))
    }
}
