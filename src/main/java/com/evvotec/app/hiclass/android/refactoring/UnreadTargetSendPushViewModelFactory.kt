/*
 * Builds an UnreadTargetSendPushViewModel for Koin from one dependency resolved in the scope by
 * type; any definition parameters passed are ignored.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.viewmodel.UnreadTargetSendPushViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UnreadTargetSendPushViewModelFactory : Function2<Scope, DefinitionParameters, UnreadTargetSendPushViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UnreadTargetSendPushViewModel
        = UnreadTargetSendPushViewModel(scope.get())
}
