/*
 * An update action that stores the captured date as the applies data's start date.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import java.time.LocalDate

internal class SetStartDateAction(private val date: LocalDate) : ((ClassAppliesData) -> Unit) {
    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.startDate = date
    }
}
