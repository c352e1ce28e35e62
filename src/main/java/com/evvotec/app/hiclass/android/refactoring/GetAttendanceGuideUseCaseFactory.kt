/*
 * Koin definition that creates a GetAttendanceGuideUseCase backed by the scope's
 * NewClassRepository.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetAttendanceGuideUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAttendanceGuideUseCaseFactory : (Scope, DefinitionParameters) -> GetAttendanceGuideUseCase {
    /**
     * Ignores the DefinitionParameters, so callers cannot pass arguments; each invocation returns
     * a new use case instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAttendanceGuideUseCase {
        // Both nulls request the unqualified NewClassRepository definition, not a named variant.
        return GetAttendanceGuideUseCase(scope.get<NewClassRepository>(null, null))
    }
}
