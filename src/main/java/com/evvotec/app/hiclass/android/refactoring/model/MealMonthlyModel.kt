/*
 * Describes one month of meals; the day meals are filled in after construction.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.refactoring.ui.school.meal.MonthlyMealPageFragment
import java.time.LocalDate

data class MealMonthlyModel(
    val date : LocalDate?,
    val yyyyMM: String?,
    val displayMonth: String?
){
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var dayMeals : List<MonthlyMealPageFragment.DayMeal>? = null
}
