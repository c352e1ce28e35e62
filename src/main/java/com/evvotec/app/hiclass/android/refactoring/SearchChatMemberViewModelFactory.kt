/*
 * Builds a SearchChatMemberViewModel for Koin from the chat-users use case, the same use case type
 * that the chat room factory also resolves.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetChatUsersUseCase
import com.evvotec.app.hiclass.android.ui.chat.member.search.SearchChatMemberViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchChatMemberViewModelFactory : (Scope, DefinitionParameters) -> SearchChatMemberViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchChatMemberViewModel {
        // It takes just that one dependency, passed straight to the constructor.
        return SearchChatMemberViewModel(
            scope.get<GetChatUsersUseCase>()
        )
    }
}
