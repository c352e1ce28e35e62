/*
 * Sets the start date on a ClassAppliesData to the date captured at construction.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import java.time.LocalDate

internal class StartDateUpdate(private val date: LocalDate) : (ClassAppliesData) -> Unit {
    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.startDate = date
    }
}
