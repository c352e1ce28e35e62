/*
 * Koin definition that builds SeeAllViewModel from a single GetFileSeeAllUseCase resolved in the
 * given scope. The DefinitionParameters are not read, so the view model takes no caller arguments.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetFileSeeAllUseCase
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SeeAllViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SeeAllViewModelDefinition : (Scope, DefinitionParameters) -> SeeAllViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SeeAllViewModel {
        val seeAllUseCase = scope.get<GetFileSeeAllUseCase>()
        return SeeAllViewModel(
            getFileSeeAllUseCase = seeAllUseCase
        )
    }
}
