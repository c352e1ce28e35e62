/*
 * Builds a CallListSearchViewModel for Koin from the call-list use case found in the given scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetCallListUseCase
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.calllist.CallListSearchViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CallListSearchViewModelFactory : (Scope, DefinitionParameters) -> CallListSearchViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CallListSearchViewModel {
        // If the scope has no definition for that use case, Koin fails the call instead of
        // returning a ViewModel.
        return CallListSearchViewModel(
            scope.get<GetCallListUseCase>()
        )
    }
}
