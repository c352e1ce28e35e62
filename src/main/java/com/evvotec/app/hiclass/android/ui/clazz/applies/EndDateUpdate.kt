/*
 * Sets the end date on a ClassAppliesData to the date captured at construction.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import java.time.LocalDate

internal class EndDateUpdate(private val date: LocalDate) : (ClassAppliesData) -> Unit {
    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.endDate = date
    }
}
