/*
 * Sets the study type to the entry at position in studyTypes. An out-of-range position throws.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.net.model.StudyType

internal class SetStudyTypeAction(
    private val studyTypes: Array<StudyType>,
    private val position: Int
) : ((ClassAppliesData) -> Unit) {
    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.studyType = studyTypes[position]
    }
}
