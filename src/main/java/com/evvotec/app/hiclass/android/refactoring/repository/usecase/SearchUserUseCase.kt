package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository

class SearchUserUseCase(
    private val newUserRepository: NewUserRepository,
) {

    // true when no user has this login id, null when the search failed
    suspend operator fun invoke(loginId: String): Boolean? {
        // A null users list in a successful reply yields false, the same as a non-empty list.
        return newUserRepository.searchUserWithLoginId(loginId)
            .getOrNull()
            ?.let { response ->
                (response._embedded.users?.isEmpty() == true)
            }
    }
}
