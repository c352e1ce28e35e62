/*
 * Gives Koin a GetWorkingDayWithNowUseCase created from its no-argument constructor, taking
 * nothing from the scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetWorkingDayWithNowUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A field-less object, so one shared instance serves as the definition function while each call
 * creates a separate use case.
 */
internal object GetWorkingDayWithNowUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetWorkingDayWithNowUseCase> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters
    ): GetWorkingDayWithNowUseCase {
        return GetWorkingDayWithNowUseCase()
    }
}
