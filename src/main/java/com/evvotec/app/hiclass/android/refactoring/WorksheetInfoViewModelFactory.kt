/*
 * Koin definition creating a WorksheetInfoViewModel around the scope's WorksheetRepository.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.WorksheetRepository
import com.evvotec.app.hiclass.android.ui.clazz.applies.WorksheetInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WorksheetInfoViewModelFactory : Function2<Scope, DefinitionParameters, WorksheetInfoViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WorksheetInfoViewModel {
        // The repository is requested unqualified and without parameters; DefinitionParameters
        // given at injection are not forwarded.
        return WorksheetInfoViewModel(scope.get(WorksheetRepository::class, null, null))
    }
}
