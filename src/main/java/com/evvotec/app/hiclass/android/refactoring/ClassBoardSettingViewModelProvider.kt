package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardSettingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClassBoardSettingViewModelProvider:(Scope, DefinitionParameters) -> ClassBoardSettingViewModel {
    /**
     * The caller must pass the room id as the first definition parameter, a String. The use cases
     * come from the scope.
     */
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ) = ClassBoardSettingViewModel(
        roomId = definitionParameters.elementAt(0, String::class),
        getClassDetailBoardUseCase = scope.get(),
        getBoardNameCheckUseCase = scope.get(),
        postBoardsAddUseCase = scope.get(),
        updateBoardSortNoUseCase = scope.get()
    )
}
