/*
 * Holds a meal's allergy codes; the whole list may be null.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

data class MealAllergy (
    val allergyCodes: List<String>?
)
