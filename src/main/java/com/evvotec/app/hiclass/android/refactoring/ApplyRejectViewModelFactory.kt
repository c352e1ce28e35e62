/*
 * Builds an ApplyRejectViewModel whenever Koin resolves that definition, supplying the scope's
 * WorksheetRepository.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.WorksheetRepository
import com.evvotec.app.hiclass.android.ui.clazz.applies.ApplyRejectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApplyRejectViewModelFactory : Function2<Scope, DefinitionParameters, ApplyRejectViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ApplyRejectViewModel {
        // Null qualifier and parameters select the unnamed WorksheetRepository definition; the
        // incoming parameters are ignored.
        return ApplyRejectViewModel(scope.get(WorksheetRepository::class, null, null))
    }
}
