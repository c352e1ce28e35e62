/*
 * Acts as a Koin definition that builds the weekly and monthly meal view model from six
 * scope-resolved dependencies covering meal searches, user likes and school search history.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.viewmodel.WeekMonthMealViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WeekMonthMealViewModelDefinition : (Scope, DefinitionParameters) -> WeekMonthMealViewModel {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): WeekMonthMealViewModel {
        // Definition parameters go unused here.
        return WeekMonthMealViewModel(
            searchMealWeekly = scope.get(),
            searchMealMonthly = scope.get(),
            postUserLike = scope.get(),
            deleteUserLike = scope.get(),
            getSchoolSearchHistory = scope.get(),
            deleteSchoolSearchHistory = scope.get(),
        )
    }
}
