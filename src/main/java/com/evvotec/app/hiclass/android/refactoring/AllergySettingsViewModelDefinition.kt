/*
 * Acts as a Koin definition that builds the allergy settings view model from two scope-resolved
 * dependencies.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.viewmodel.AllergySettingsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AllergySettingsViewModelDefinition : (Scope, DefinitionParameters) -> AllergySettingsViewModel {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): AllergySettingsViewModel {
        // The definition parameters are ignored; nothing is read from them.
        return AllergySettingsViewModel(
            getMealAllergy = scope.get(),
            updateMealAllergy = scope.get(),
        )
    }
}
