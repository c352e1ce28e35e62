/*
 * Holds an apply type and, when invoked, writes it into the given ClassAppliesData in place.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.net.model.ClassApplyType

internal class ApplyTypeUpdate(
    private val applyType: ClassApplyType
) : (ClassAppliesData) -> Unit {
    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.applyType = applyType
    }
}
