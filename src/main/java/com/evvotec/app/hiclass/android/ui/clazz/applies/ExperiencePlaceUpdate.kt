/*
 * Stores the experience-place text on ClassAppliesData along with its getBytesLength count as a
 * string; a null text is stored as "null".
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.ui.getBytesLength

class ExperiencePlaceUpdate(private val text: CharSequence?): (ClassAppliesData) -> Unit {
    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.experiencePlace = text.toString()
        appliesData.experiencePlaceCount = text.getBytesLength().toString()
    }
}
