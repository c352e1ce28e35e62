/*
 * Supplies a new ClassSettingViewModelV2 on each call; it needs nothing from the scope and ignores
 * the definition parameters.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClassSettingViewModelV2Provider:(Scope, DefinitionParameters) -> ClassSettingViewModelV2 {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ) = ClassSettingViewModelV2()
}
