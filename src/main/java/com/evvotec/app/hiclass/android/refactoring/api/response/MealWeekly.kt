/*
 * Wraps a non-null list of PostMeal entries named postMealWeeks.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

data class MealWeekly (
    val postMealWeeks : List<PostMeal>
)
