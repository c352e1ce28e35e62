/*
 * Builds a NewMainMoreViewModel whose single constructor argument is resolved by type from the
 * Koin scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewMainMoreViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewMainMoreViewModelProvider:(Scope, DefinitionParameters) -> NewMainMoreViewModel {
    /**
     * The definition parameters are ignored.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): NewMainMoreViewModel {
        return NewMainMoreViewModel(
            scope.get()
        )
    }
}
