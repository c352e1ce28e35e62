/*
 * Merges a ClazzApplyReadModel into an existing ClassAppliesData as a function value: invoking it
 * with the target data mutates that object in place and returns nothing.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.refactoring.model.ClazzApplyReadModel

class ApplyFieldStudyApplyDataSetter(
        private val applyData: ClazzApplyReadModel
) : (ClassAppliesData) -> Unit {
    override fun invoke(originalData: ClassAppliesData) {
        // Each nullable field is copied only when non-null, so a null in applyData keeps the
        // current value; timestampStart and timestampEnd land in startDate and endDate.
        applyData.parentType?.let {
            originalData.parentType = it
        }
        applyData.leaderType?.let {
            originalData.leaderType = it
        }
        applyData.timestampStart?.let {
            originalData.startDate = it
        }
        applyData.timestampEnd?.let {
            originalData.endDate = it
        }
        applyData.studyType?.let {
            originalData.studyType = it
        }
        applyData.applyStatus?.let {
            originalData.applyStatus = it
        }
        applyData.applyTimestamp?.let {
            originalData.applyTimestamp = it
        }
        // Unlike the fields above, isExistReject is always overwritten, even when that means
        // replacing a prior value.
        originalData.isExistReject = applyData.isExistReject
    }
}
