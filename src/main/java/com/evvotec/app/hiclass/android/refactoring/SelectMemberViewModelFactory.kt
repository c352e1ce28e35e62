/*
 * Builds a SelectMemberViewModel for Koin from one scope-resolved dependency and a
 * SelectMemberActivity.Type read from the first definition parameter.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.SelectMemberActivity
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SelectMemberViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectMemberViewModelFactory : Function2<Scope, DefinitionParameters, SelectMemberViewModel> {
    /**
     * The Type comes only from the caller, for example parametersOf(type), never from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SelectMemberViewModel
            = SelectMemberViewModel(scope.get(), parameters.elementAt(0, SelectMemberActivity.Type::class))
}
