/*
 * Supplies a new KeyboardViewModel on each call without touching the scope or the definition
 * parameters.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.ui.chat.room.KeyboardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KeyboardViewModelProvider:(Scope, DefinitionParameters) -> KeyboardViewModel {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ) = KeyboardViewModel()
}
