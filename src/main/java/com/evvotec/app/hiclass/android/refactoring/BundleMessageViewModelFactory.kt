/*
 * Builds a BundleMessageViewModel for Koin; each of its three constructor arguments is resolved
 * from the scope by the type that parameter expects.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.viewmodel.BundleMessageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BundleMessageViewModelFactory : Function2<Scope, DefinitionParameters, BundleMessageViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BundleMessageViewModel
            = BundleMessageViewModel(scope.get(), scope.get(), scope.get())
}
