/*
 * Copies a ClazzApplyReadModel onto ClassAppliesData, overwriting a field only when its source
 * value is non-null, so existing dates, type, status and timestamp are kept when the source lacks
 * them.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.refactoring.model.ClazzApplyReadModel

internal class ClazzApplyDataUpdate(private val applyData: ClazzApplyReadModel) : (ClassAppliesData) -> Unit {
    override fun invoke(appliesData: ClassAppliesData) {
        applyData.timestampStart?.let { appliesData.startDate = it }
        applyData.timestampEnd?.let { appliesData.endDate = it }
        applyData.absentType?.let { appliesData.absentType = it }
        applyData.applyStatus?.let { appliesData.applyStatus = it }
        applyData.applyTimestamp?.let { appliesData.applyTimestamp = it }
        // Unlike the fields above, isExistReject is copied unconditionally.
        appliesData.isExistReject = applyData.isExistReject
    }
}
