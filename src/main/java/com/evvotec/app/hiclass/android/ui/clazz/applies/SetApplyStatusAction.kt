/*
 * Sets a ClassAppliesData apply status from a list position.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus

internal class SetApplyStatusAction(private val position: Int) : ((ClassAppliesData) -> Unit) {
    override fun invoke(appliesData: ClassAppliesData) {
        // Position 1 maps to COMPLETE and 2 maps to REJECT. Any other value, including 0, maps to
        // UNIDENTIFIED.
        appliesData.applyStatus = when (position) {
            1 -> {
                ClassApplyStatus.COMPLETE
            }
            2 -> {
                ClassApplyStatus.REJECT
            }
            else -> ClassApplyStatus.UNIDENTIFIED
        }
    }
}
