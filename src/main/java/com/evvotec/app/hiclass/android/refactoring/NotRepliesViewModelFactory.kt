/*
 * Koin definition for NotRepliesViewModel, which takes no constructor arguments, so nothing is
 * resolved from the scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.ui.clazz.notreplies.NotRepliesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotRepliesViewModelFactory : Function2<Scope, DefinitionParameters, NotRepliesViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotRepliesViewModel {
        // A new instance is created on every invocation.
        return NotRepliesViewModel()
    }
}
