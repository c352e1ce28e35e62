/*
 * Builds a NotificationViewModelV2 for Koin from four scope-resolved dependencies, each chosen by
 * the type of the matching constructor parameter; definition parameters are unused.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.viewmodel.NotificationViewModelV2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NotificationViewModelV2Factory : Function2<Scope, DefinitionParameters, NotificationViewModelV2> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationViewModelV2
            = NotificationViewModelV2(scope.get(), scope.get(), scope.get(), scope.get())
}
