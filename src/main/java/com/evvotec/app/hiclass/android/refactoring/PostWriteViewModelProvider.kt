/*
 * Builds a PostWriteViewModel with one dependency looked up by type in the Koin scope, ignoring
 * any definition parameters.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.ui.clazz.write.PostWriteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PostWriteViewModelProvider:(Scope, DefinitionParameters) -> PostWriteViewModel {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ) = PostWriteViewModel(
        scope.get()
    )
}
