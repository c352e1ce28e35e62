/*
 * Builds a MyInfoViewModel for Koin; both constructor arguments come from the scope, so each needs
 * a matching definition there.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.viewmodel.MyInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MyInfoViewModelFactory : Function2<Scope, DefinitionParameters, MyInfoViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyInfoViewModel
        = MyInfoViewModel(scope.get(), scope.get())
}
