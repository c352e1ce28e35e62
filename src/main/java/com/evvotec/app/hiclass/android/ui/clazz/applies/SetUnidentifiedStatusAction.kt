/*
 * A stateless update action that resets the apply status to UNIDENTIFIED, the same value
 * SetApplyStatusAction uses for unmapped positions.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus

internal object SetUnidentifiedStatusAction : ((ClassAppliesData) -> Unit) {
    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.applyStatus = ClassApplyStatus.UNIDENTIFIED
    }
}
