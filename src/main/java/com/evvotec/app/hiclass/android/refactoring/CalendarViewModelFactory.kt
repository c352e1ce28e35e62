/*
 * Koin definition that creates a CalendarViewModel from two use cases resolved out of the calling
 * scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ExistsPostsUserCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetPostsUseCase
import com.evvotec.app.hiclass.android.ui.main.CalendarViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CalendarViewModelFactory : Function2<Scope, DefinitionParameters, CalendarViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CalendarViewModel {
        // ExistsPostsUserCase is resolved and passed first and GetPostsUseCase second, matching
        // the constructor's parameter order; neither lookup uses a qualifier.
        return CalendarViewModel(scope.get(ExistsPostsUserCase::class, null, null), scope.get(GetPostsUseCase::class, null, null))
    }
}
