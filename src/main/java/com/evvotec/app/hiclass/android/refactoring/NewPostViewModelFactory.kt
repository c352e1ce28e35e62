/*
 * Koin definition that builds a NewPostViewModel around the NewPostRepository resolved from the
 * scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewPostRepository
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewPostViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewPostViewModelFactory : Function2<Scope, DefinitionParameters, NewPostViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewPostViewModel {
        // Caller-supplied DefinitionParameters are ignored; the repository is fetched unqualified.
        return NewPostViewModel(scope.get(NewPostRepository::class, null, null))
    }
}
