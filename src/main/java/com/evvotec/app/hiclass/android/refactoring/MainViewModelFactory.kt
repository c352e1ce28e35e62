/*
 * Builds a MainViewModel for Koin, resolving both constructor arguments from the scope by their
 * declared types and ignoring definition parameters.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.ui.main.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MainViewModelFactory : Function2<Scope, DefinitionParameters, MainViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainViewModel
            = MainViewModel(scope.get(), scope.get())
}
