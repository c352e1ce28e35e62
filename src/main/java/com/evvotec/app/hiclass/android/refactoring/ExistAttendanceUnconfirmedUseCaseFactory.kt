/*
 * Koin definition that builds an ExistAttendanceUnconfirmedUseCase around the NewClassRepository
 * resolved from the requesting scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ExistAttendanceUnconfirmedUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExistAttendanceUnconfirmedUseCaseFactory : (Scope, DefinitionParameters) -> ExistAttendanceUnconfirmedUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExistAttendanceUnconfirmedUseCase {
        // Null qualifier and parameters select the default, unnamed NewClassRepository;
        // injection-time parameters are ignored, and each call constructs a new use case.
        return ExistAttendanceUnconfirmedUseCase(scope.get<NewClassRepository>(null, null))
    }
}
