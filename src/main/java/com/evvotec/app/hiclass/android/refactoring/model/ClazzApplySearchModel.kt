/*
 * Holds one class-application search result and marks it as an IClazzApplySearchItem.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus
import com.evvotec.app.hiclass.android.net.model.ClassApplyType
import com.evvotec.app.hiclass.android.net.model.ClassSheetType

/**
 * Only applyStatus is var, so changing it after construction also changes equals and hashCode.
 */
data class ClazzApplySearchModel(
    val currentId: String?,
    val applyType: ClassApplyType?,
    val sheetType: ClassSheetType?,
    val studentName: String?,
    var applyStatus: ClassApplyStatus?,
    val applyDate: String?,
    val classId: String?,
    val title: String?
) : IClazzApplySearchItem
