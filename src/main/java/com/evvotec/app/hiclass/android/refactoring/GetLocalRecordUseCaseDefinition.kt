/*
 * Creates a GetLocalRecordUseCase for dependency injection, injecting the LocalRecordRepository
 * that the scope provides.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.LocalRecordRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetLocalRecordUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLocalRecordUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetLocalRecordUseCase> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters
    ): GetLocalRecordUseCase {
        // This use case depends on LocalRecordRepository rather than a class or user repository,
        // and Koin must be able to resolve that type when this runs.
        return GetLocalRecordUseCase(
            factory.get<LocalRecordRepository>()
        )
    }
}
