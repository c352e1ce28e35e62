/*
 * Acts as a Koin definition that builds the new account view model from a repository and a login
 * URL use case resolved in the scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewAccountViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NewAccountViewModelDefinition : (Scope, DefinitionParameters) -> NewAccountViewModel {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): NewAccountViewModel {
        return NewAccountViewModel(
            accountRepository = scope.get(),
            getTeacherLoginUrlUseCase = scope.get(),
        )
    }
}
