/*
 * Supplies a new FileSeeAllViewModel on each call, taking no dependencies from the scope and
 * reading no parameters.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.viewmodel.FileSeeAllViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FileSeeAllViewModelProvider:(Scope, DefinitionParameters) -> FileSeeAllViewModel {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ) = FileSeeAllViewModel()
}
