/*
 * Builds a NewClassDetailViewModel for Koin from a single scope-resolved dependency, chosen by the
 * constructor's parameter type; no definition parameters are used.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewClassDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NewClassDetailViewModelFactory : Function2<Scope, DefinitionParameters, NewClassDetailViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewClassDetailViewModel
        = NewClassDetailViewModel(scope.get())
}
