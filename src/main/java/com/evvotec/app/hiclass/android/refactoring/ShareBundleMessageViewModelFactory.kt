/*
 * Builds a ShareBundleMessageViewModel for Koin; both constructor arguments are resolved from the
 * scope by type, and definition parameters are left unread.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.viewmodel.ShareBundleMessageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShareBundleMessageViewModelFactory : Function2<Scope, DefinitionParameters, ShareBundleMessageViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShareBundleMessageViewModel
            = ShareBundleMessageViewModel(scope.get(), scope.get())
}
