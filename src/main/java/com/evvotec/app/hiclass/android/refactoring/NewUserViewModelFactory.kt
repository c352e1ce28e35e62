/*
 * Builds a NewUserViewModel for Koin by injecting two repositories from the scope, the new-user
 * one and then the file one, in the constructor's positional order.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.FileRepository
import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewUserViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewUserViewModelFactory : (Scope, DefinitionParameters) -> NewUserViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewUserViewModel {
        // Each call builds a new instance from the current scope.
        return NewUserViewModel(
            scope.get<NewUserRepository>(),
            scope.get<FileRepository>()
        )
    }
}
