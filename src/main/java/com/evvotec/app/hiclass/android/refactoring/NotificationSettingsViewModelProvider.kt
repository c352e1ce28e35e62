/*
 * Builds a NotificationSettingsViewModel by resolving all seven of its constructor arguments from
 * the Koin scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.viewmodel.NotificationSettingsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificationSettingsViewModelProvider: (Scope, DefinitionParameters) -> NotificationSettingsViewModel {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): NotificationSettingsViewModel {
        // Each unnamed get call infers its type from the constructor parameter in the same
        // position, so reordering that constructor changes what is fetched here.
        return NotificationSettingsViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
