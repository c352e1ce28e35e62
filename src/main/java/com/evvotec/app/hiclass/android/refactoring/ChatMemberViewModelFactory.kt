/*
 * Koin definition that constructs a ChatMemberViewModel around the GetChatUsersUseCase found in
 * the resolving scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetChatUsersUseCase
import com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChatMemberViewModelFactory : Function2<Scope, DefinitionParameters, ChatMemberViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChatMemberViewModel {
        // Any DefinitionParameters passed at injection are ignored; only the unqualified use case
        // definition is looked up.
        return ChatMemberViewModel(scope.get(GetChatUsersUseCase::class, null, null))
    }
}
