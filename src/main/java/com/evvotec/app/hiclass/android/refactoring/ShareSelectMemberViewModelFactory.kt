/*
 * Builds a ShareSelectMemberViewModel for Koin from one scope-resolved dependency and the
 * ShareSelectMemberViewModel.Type given as the first definition parameter.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.viewmodel.ShareSelectMemberViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShareSelectMemberViewModelFactory : Function2<Scope, DefinitionParameters, ShareSelectMemberViewModel> {
    /**
     * Callers pass that Type, for example parametersOf(type).
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShareSelectMemberViewModel
            = ShareSelectMemberViewModel(scope.get(), parameters.elementAt(0, ShareSelectMemberViewModel.Type::class))
}
