/*
 * Builds a ReadConfirmationViewModel for Koin from two scope dependencies and three
 * caller-supplied parameters: two Strings, then a PushTarget.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.net.model.PushTarget
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ReadConfirmationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * For example, parametersOf(a, b, target) reaches the constructor as (dep, dep, b, a, target).
 */
object ReadConfirmationViewModelFactory : Function2<Scope, DefinitionParameters, ReadConfirmationViewModel> {
    // The first two parameters are passed to the view model in reverse order.
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReadConfirmationViewModel
        = ReadConfirmationViewModel(scope.get(), scope.get(), parameters.elementAt(1, String::class), parameters.elementAt(0, String::class), parameters.elementAt(2, PushTarget::class))
}
