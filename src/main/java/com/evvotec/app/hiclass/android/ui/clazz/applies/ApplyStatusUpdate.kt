/*
 * Maps a list position to an apply status on ClassAppliesData: 1 is COMPLETE, 2 is REJECT, and any
 * other position, including 0, is UNIDENTIFIED.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus

internal class ApplyStatusUpdate(private val position: Int) : (ClassAppliesData) -> Unit {
    override fun invoke(appliesData: ClassAppliesData) {
        appliesData.applyStatus = when (position) {
            1 -> ClassApplyStatus.COMPLETE
            2 -> ClassApplyStatus.REJECT
            else -> ClassApplyStatus.UNIDENTIFIED
        }
    }
}
