/*
 * Builds a ClassBoardFolderViewModel from a Koin scope as a stateless function object.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardFolderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClassBoardFolderViewModelProvider:(Scope, DefinitionParameters) -> ClassBoardFolderViewModel {
    /**
     * Both dependencies are looked up by type in the scope, and the definition parameters go
     * unread.
     */
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ) = ClassBoardFolderViewModel(
        getFolder = scope.get(),
        hasFolderExist = scope.get()
    )
}
