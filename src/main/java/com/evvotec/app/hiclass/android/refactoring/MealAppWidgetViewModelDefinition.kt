/*
 * Acts as a Koin definition that builds the meal app widget view model from a caller-supplied
 * Context plus four meal and school search history dependencies taken from the scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import android.content.Context
import com.evvotec.app.hiclass.android.refactoring.viewmodel.MealAppWidgetViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MealAppWidgetViewModelDefinition : (Scope, DefinitionParameters) -> MealAppWidgetViewModel {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): MealAppWidgetViewModel {
        // The Context must be the first definition parameter.
        return MealAppWidgetViewModel(
            context = parameterList.elementAt(0, Context::class),
            getSchoolSearchHistory = scope.get(),
            getTodayMeal = scope.get(),
            getMealAppWidget = scope.get(),
            postMealAppWidget = scope.get(),
        )
    }
}
