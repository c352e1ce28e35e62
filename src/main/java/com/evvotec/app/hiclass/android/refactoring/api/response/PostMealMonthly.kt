/*
 * Monthly meal response whose payload sits under the _embedded field.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

data class PostMealMonthly(
    val _embedded: MealMonthly?
)
