/*
 * Builds a CustomerServiceViewModel for Koin from two scope-resolved dependencies; the definition
 * parameters are not read, so callers need pass none.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.viewmodel.CustomerServiceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CustomerServiceViewModelFactory : Function2<Scope, DefinitionParameters, CustomerServiceViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CustomerServiceViewModel
            = CustomerServiceViewModel(scope.get(), scope.get())
}
