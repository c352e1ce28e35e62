/*
 * Koin definition that builds a PostAttendancesUseCase around the NewClassRepository resolved from
 * the scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostAttendancesUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PostAttendancesUseCaseFactory : (Scope, DefinitionParameters) -> PostAttendancesUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PostAttendancesUseCase {
        // Both null arguments pick the unnamed repository definition; every resolution constructs
        // a new use case.
        return PostAttendancesUseCase(scope.get<NewClassRepository>(null, null))
    }
}
