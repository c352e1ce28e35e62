/*
 * Function object that sets the given ClassAppliesData's apply status to UNIDENTIFIED, overwriting
 * any earlier value.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus

object SetUnidentifiedApplyStatus : (ClassAppliesData) -> Unit {

    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.applyStatus = ClassApplyStatus.UNIDENTIFIED
    }
}
