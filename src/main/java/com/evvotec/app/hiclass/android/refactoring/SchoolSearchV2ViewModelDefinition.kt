/*
 * Acts as a Koin definition that builds the school search view model from a search use case and a
 * search history poster, both resolved from the scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.viewmodel.SchoolSearchV2ViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SchoolSearchV2ViewModelDefinition : (Scope, DefinitionParameters) -> SchoolSearchV2ViewModel {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): SchoolSearchV2ViewModel {
        return SchoolSearchV2ViewModel(
            schoolSearchUseCase = scope.get(),
            postSchoolSearchHistory = scope.get(),
        )
    }
}
