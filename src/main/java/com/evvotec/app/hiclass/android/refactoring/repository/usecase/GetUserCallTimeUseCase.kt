/*
 * Delegates the call time lookup to the user repository and returns its Result unchanged, so
 * callers read success or failure from it.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import com.evvotec.app.hiclass.android.refactoring.ui.consulation.ConsultationModel

class GetUserCallTimeUseCase(
    private val newUserRepository : NewUserRepository
) {

    suspend operator fun invoke(): Result<ConsultationModel> = newUserRepository.getUserCallTime()

}
