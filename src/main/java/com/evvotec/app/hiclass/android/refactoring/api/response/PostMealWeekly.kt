/*
 * Weekly meal response whose payload sits under the _embedded field.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

data class PostMealWeekly(
    val _embedded: MealWeekly?
)
