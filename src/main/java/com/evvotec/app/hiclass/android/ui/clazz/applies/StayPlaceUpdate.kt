/*
 * Stores the stay-place text on ClassAppliesData and its getBytesLength count as a string; a null
 * text becomes "null".
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.ui.getBytesLength

class StayPlaceUpdate(private val text: CharSequence?) : (ClassAppliesData) -> Unit{
    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.stayPlace = text.toString()
        appliesData.stayPlaceCount = text.getBytesLength().toString()
    }
}
