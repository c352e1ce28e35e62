/*
 * Koin definition for ChatRoomListViewModel, which needs no dependencies, so neither the scope nor
 * the parameters are read.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.ui.chat.roomlist.ChatRoomListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChatRoomListViewModelFactory : Function2<Scope, DefinitionParameters, ChatRoomListViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChatRoomListViewModel {
        // Each invocation constructs a fresh instance.
        return ChatRoomListViewModel()
    }
}
