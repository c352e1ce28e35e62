/*
 * Builds a ClassBoardSettingViewModel for one class, taking the class id from the definition
 * parameters and four use cases from the Koin scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardSettingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClassBoardSettingViewModelProvider:(Scope, DefinitionParameters) -> ClassBoardSettingViewModel {
    /**
     * The first definition parameter must be a String holding the class id.
     */
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ) = ClassBoardSettingViewModel(
        classId = definitionParameters.elementAt(0, String::class),
        getClassBoardList = scope.get(),
        getBoardNameCheck = scope.get(),
        postBoardsAdd = scope.get(),
        patchBoardSortNo = scope.get()
    )
}
