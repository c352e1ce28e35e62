/*
 * Exposes the user's scrap count as a flow whose errors are printed and then swallowed, so a
 * failed fetch simply completes without emitting.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import com.evvotec.app.hiclass.android.refactoring.model.ScrapCountModel
import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class NewMainMoreViewModel(
    private val userRepository: NewUserRepository
) : NewBaseViewModel() {

    fun getUserScrapCount(): Flow<ScrapCountModel> = userRepository.getUserScrapCount().catch {
        it.printStackTrace()
    }
}
