/*
 * Builds a SendBirdCallViewModel whose only constructor argument is resolved by type from the Koin
 * scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.viewmodel.SendBirdCallViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendBirdCallViewModelProvider:(Scope, DefinitionParameters) -> SendBirdCallViewModel {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): SendBirdCallViewModel {
        // No definition parameters are read, so callers need not pass any.
        return SendBirdCallViewModel(
            scope.get()
        )
    }
}
