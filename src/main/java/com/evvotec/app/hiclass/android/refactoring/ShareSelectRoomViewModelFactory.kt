/*
 * Builds a ShareSelectRoomViewModel for Koin from a single dependency resolved from the scope by
 * its constructor parameter's type; definition parameters are unused.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.viewmodel.ShareSelectRoomViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShareSelectRoomViewModelFactory : Function2<Scope, DefinitionParameters, ShareSelectRoomViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShareSelectRoomViewModel
            = ShareSelectRoomViewModel(scope.get())
}
