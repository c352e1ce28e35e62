/*
 * Turns a file removal callback into a DeleteSelectFile action for the chosen file, sent to the
 * view model the activity exposes.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import com.evvotec.app.hiclass.android.net.model.File

class FileDeleteHandler(
    private val activity: AttendanceWriteActivity
) : Function1<File, Unit> {
    override fun invoke(file: File) {
        activity.attendanceDetailViewModel
            .sendAction(
                AttendanceDetailViewModel.AttendanceDetailAction
                    .DeleteSelectFile(file)
            )
    }
}
