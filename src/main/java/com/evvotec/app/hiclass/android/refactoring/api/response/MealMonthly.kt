/*
 * Wraps a non-null list of PostMeal entries named postMealMonths.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

data class MealMonthly (
    val postMealMonths: List<PostMeal>
)
