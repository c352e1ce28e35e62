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

/**
 * Builds AttendanceDetailViewModel from ten use cases taken from the Koin scope. The definition
 * parameters are never read.
 */
internal object AttendanceDetailViewModelFactory : (Scope, DefinitionParameters) -> AttendanceDetailViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AttendanceDetailViewModel {
        // The order of these lookups does not affect the result. scope.get throws if any of these
        // types has no definition visible from this scope.
        val gaguc = scope.get<GetAttendanceGuideUseCase>()
        val pauc = scope.get<PostAttendancesUseCase>()
        val ufuc = scope.get<UploadFileUseCase>()
        val gaduc = scope.get<GetAttendanceDetailUseCase>()
        val uauc = scope.get<UpdateAttendanceUseCase>()
        val dauc = scope.get<DeleteAttendanceUseCase>()
        val ghuc = scope.get<GetHolidaysUseCase>()
        val gwdwnuc = scope.get<GetWorkingDayWithNowUseCase>()
        val pafuc = scope.get<PutAttendanceFilesUseCase>()
        val uafuuc = scope.get<UsedAttendanceFileUploadUseCase>()
        // Arguments are positional. The upload use case is passed before the post one, so this
        // list need not follow the order of the vals above.
        return AttendanceDetailViewModel(gaguc, ufuc, pauc, gaduc, uauc, dauc, ghuc, gwdwnuc, pafuc, uafuuc)
    }
}
