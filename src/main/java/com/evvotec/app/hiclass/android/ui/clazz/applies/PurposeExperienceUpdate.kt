/*
 * Stores the purpose-of-experience text on ClassAppliesData together with its getBytesLength count
 * as a string; a null text becomes "null".
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.ui.getBytesLength

class PurposeExperienceUpdate(private val text: CharSequence?) : (ClassAppliesData) -> Unit{
    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.purposeExperience = text.toString()
        appliesData.purposeExperienceCount = text.getBytesLength().toString()
    }
}
