/*
 * Builds an ImproveClassDetailViewModel by resolving both of its named use-case arguments from the
 * Koin scope, and never reads the definition parameters.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.viewmodel.ImproveClassDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ImproveClassDetailViewModelProvider:(Scope, DefinitionParameters) -> ImproveClassDetailViewModel {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ) = ImproveClassDetailViewModel(
            getImproveClassDetailPostUseCase = scope.get(),
            getClassDetailPostTopUseCase = scope.get()
    )

}
