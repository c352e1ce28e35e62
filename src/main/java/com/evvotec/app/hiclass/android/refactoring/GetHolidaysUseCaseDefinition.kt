/*
 * Supplies Koin with a GetHolidaysUseCase that reads through the NewClassRepository resolved from
 * the scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetHolidaysUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetHolidaysUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetHolidaysUseCase> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters
    ): GetHolidaysUseCase {
        // The repository is fetched through the scope at each invocation, so a missing
        // NewClassRepository definition surfaces as a Koin resolution failure here.
        return GetHolidaysUseCase(
            factory.get<NewClassRepository>()
        )
    }
}
