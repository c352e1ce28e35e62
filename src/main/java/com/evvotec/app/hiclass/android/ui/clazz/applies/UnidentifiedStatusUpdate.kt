/*
 * Sets the apply status of a ClassAppliesData to UNIDENTIFIED, the same status ApplyStatusUpdate
 * gives position 0.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus

internal object UnidentifiedStatusUpdate : (ClassAppliesData) -> Unit {
    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.applyStatus = ClassApplyStatus.UNIDENTIFIED
    }
}
