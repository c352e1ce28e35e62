/*
 * Builds a RecordSearchViewModel for Koin from the local-record use case in the given scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetLocalRecordUseCase
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record.RecordSearchViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RecordSearchViewModelFactory : (Scope, DefinitionParameters) -> RecordSearchViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RecordSearchViewModel {
        // The scope passed in decides where the use case comes from, so the same factory serves
        // whatever scope Koin invokes it with.
        return RecordSearchViewModel(
            scope.get<GetLocalRecordUseCase>()
        )
    }
}
