/*
 * Koin definition for HiCallViewModel that ignores both the scope and the parameters, so each
 * invocation builds a new instance with no dependencies.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.viewmodel.HiCallViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HiCallViewModelDefinition : (Scope, DefinitionParameters) -> HiCallViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HiCallViewModel {
        return HiCallViewModel()
    }
}
