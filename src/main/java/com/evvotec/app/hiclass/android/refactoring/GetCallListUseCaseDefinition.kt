/*
 * Builds a GetCallListUseCase for Koin and supplies it with the HicallRepository resolved from the
 * scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.HicallRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetCallListUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCallListUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetCallListUseCase> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters
    ): GetCallListUseCase {
        // Unlike the attendance definitions, this one depends on HicallRepository, which must be
        // registered for the lookup to succeed.
        return GetCallListUseCase(
            factory.get<HicallRepository>()
        )
    }
}
