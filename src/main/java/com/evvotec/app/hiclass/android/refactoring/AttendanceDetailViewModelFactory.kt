/*
 * Builds an AttendanceDetailViewModel for Koin by pulling ten use cases out of the scope, one per
 * local, and passing all of them to the constructor. They cover the attendance guide, posting,
 * file upload, reading, updating and deleting records, holidays, the working day, and attachment
 * files. This is the largest set of dependencies wired by any factory in this package.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteAttendanceUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetAttendanceDetailUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetAttendanceGuideUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetHolidaysUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetWorkingDayWithNowUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostAttendancesUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PutAttendanceFilesUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateAttendanceUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UploadFileUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UsedAttendanceFileUploadUseCase
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.AttendanceDetailViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AttendanceDetailViewModelFactory : (Scope, DefinitionParameters) -> AttendanceDetailViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AttendanceDetailViewModel {
        // Each dependency is held in its own local so the return line can pass them by name. The
        // argument order there, not the fetch order, must match the constructor.
        val getAttendanceGuideUseCase = scope.get<GetAttendanceGuideUseCase>()
        val postAttendancesUseCase = scope.get<PostAttendancesUseCase>()
        val uploadFileUseCase = scope.get<UploadFileUseCase>()
        val getAttendanceDetailUseCase = scope.get<GetAttendanceDetailUseCase>()
        val updateAttendanceUseCase = scope.get<UpdateAttendanceUseCase>()
        val deleteAttendanceUseCase = scope.get<DeleteAttendanceUseCase>()
        val getHolidaysUseCase = scope.get<GetHolidaysUseCase>()
        val getWorkingDayWithNowUseCase = scope.get<GetWorkingDayWithNowUseCase>()
        val putAttendanceFilesUseCase = scope.get<PutAttendanceFilesUseCase>()
        val usedAttendanceFileUploadUseCase = scope.get<UsedAttendanceFileUploadUseCase>()
        // uploadFileUseCase comes before postAttendancesUseCase here, the reverse of the fetch
        // order. Adding a dependency needs both a lookup above and a slot at the matching
        // constructor position.
        return AttendanceDetailViewModel(getAttendanceGuideUseCase, uploadFileUseCase, postAttendancesUseCase, getAttendanceDetailUseCase, updateAttendanceUseCase, deleteAttendanceUseCase, getHolidaysUseCase, getWorkingDayWithNowUseCase, putAttendanceFilesUseCase, usedAttendanceFileUploadUseCase)
    }
}
