/*
 * Builds a ClassBoardSettingDetailViewModel from two caller-supplied Strings plus four
 * dependencies resolved from the Koin scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardSettingDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClassBoardSettingDetailViewModelProvider:(Scope, DefinitionParameters) -> ClassBoardSettingDetailViewModel {
    /**
     * Both Strings are read by position, so the caller must pass them in constructor order;
     * because they share a type, swapped values would still be accepted.
     */
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ) = ClassBoardSettingDetailViewModel(
        definitionParameters.elementAt(0, String::class),
        definitionParameters.elementAt(1, String::class),
        getBoardNameCheck = scope.get(),
        deleteBoard = scope.get(),
        getFolder = scope.get(),
        hasFolderExist = scope.get()
    )
}
