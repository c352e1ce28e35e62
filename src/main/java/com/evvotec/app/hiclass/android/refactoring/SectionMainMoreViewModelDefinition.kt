/*
 * Koin definition for SectionMainMoreViewModel that needs no caller parameters. It resolves a
 * NewPostRepository and a GetClassSubscribeUseCase from the scope and passes them to the
 * constructor by name.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewPostRepository
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassSubscribeUseCase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SectionMainMoreViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SectionMainMoreViewModelDefinition :
    (Scope, DefinitionParameters) -> SectionMainMoreViewModel {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): SectionMainMoreViewModel {

        // The DefinitionParameters argument, named it here, is never read, so any parameters
        // passed at injection have no effect.
        val newPostRepository = scope.get<NewPostRepository>()
        val getClassSubscribeUseCase = scope.get<GetClassSubscribeUseCase>()

        return SectionMainMoreViewModel(
            getClassSubscribeUseCase = getClassSubscribeUseCase,
            postRepository = newPostRepository
        )
    }
}
