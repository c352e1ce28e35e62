/*
 * Acts as a Koin definition that builds the consultation setting view model from seven call and
 * chat use cases, all resolved from the scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.ui.consulation.ConsultationSettingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ConsultationSettingViewModelDefinition : (Scope, DefinitionParameters) -> ConsultationSettingViewModel {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): ConsultationSettingViewModel {
        // Each scope.get() takes its type from the constructor parameter, so each type must be
        // registered or creation fails.
        return ConsultationSettingViewModel(
            getUserCallTimeUseCase = scope.get(),
            getUserChatTimeUseCase = scope.get(),
            updateUserCallTimeUseCase = scope.get(),
            updateUserChatTimeUseCase = scope.get(),
            updateUserIsUseChat = scope.get(),
            updateUserIsUseCall = scope.get(),
            updateUserIsOveChat = scope.get(),
        )
    }
}
