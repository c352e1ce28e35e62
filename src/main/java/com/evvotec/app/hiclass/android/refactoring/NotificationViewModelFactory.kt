/*
 * Builds a NotificationViewModel for Koin; its two constructor arguments are looked up in the
 * scope by type, and definition parameters are ignored.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.ui.main.NotificationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NotificationViewModelFactory: Function2<Scope, DefinitionParameters, NotificationViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationViewModel
        = NotificationViewModel(scope.get(), scope.get())
}
