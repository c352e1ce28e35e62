/*
 * Sets a ClassAppliesData's absence type to the array entry at position; a position outside the
 * array throws when invoked.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.net.model.AbsentType

internal class AbsentTypeUpdate(private val absentTypes: Array<AbsentType>, private val position: Int) : (ClassAppliesData) -> Unit {
    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.absentType = absentTypes[position]
    }
}
