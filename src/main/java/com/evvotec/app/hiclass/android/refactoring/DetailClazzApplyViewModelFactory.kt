/*
 * Koin definition building a DetailClazzApplyViewModel on top of the WorksheetRepository, the same
 * unqualified repository definition that the ApplyReject and WorksheetInfo factories request.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.WorksheetRepository
import com.evvotec.app.hiclass.android.ui.clazz.applies.DetailClazzApplyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DetailClazzApplyViewModelFactory : Function2<Scope, DefinitionParameters, DetailClazzApplyViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DetailClazzApplyViewModel {
        // Koin throws if no WorksheetRepository definition is visible from this scope.
        return DetailClazzApplyViewModel(scope.get(WorksheetRepository::class, null, null))
    }
}
