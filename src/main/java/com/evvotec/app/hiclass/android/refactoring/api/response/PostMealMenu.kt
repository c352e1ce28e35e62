/*
 * Holds one menu item: the dish name and whether it is flagged as an allergen.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

data class PostMealMenu(
    val food: String?,
    val isAllergy: Boolean?
)
