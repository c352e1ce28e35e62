/*
 * Stores the study-plan text on ClassAppliesData along with its getBytesLength count kept as a
 * string; a null text becomes "null".
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.ui.getBytesLength

class StudyPlanUpdate(private val text: CharSequence?) : (ClassAppliesData) -> Unit{
    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.studyPlan = text.toString()
        appliesData.studyPlanCount = text.getBytesLength().toString()
    }
}
