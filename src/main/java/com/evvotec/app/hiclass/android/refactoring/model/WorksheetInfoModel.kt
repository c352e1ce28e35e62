/*
 * Describes a worksheet by its ids, apply and sheet types, title and description, typed as an
 * IWorksheetInfoItem.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.model.ClassApplyType
import com.evvotec.app.hiclass.android.net.model.ClassSheetType

/**
 * Only isShowShare has a default, false; every other field must be passed, though each may be
 * null.
 */
data class WorksheetInfoModel(val parentId: String?,
                              val sheetId: String?,
                              val applyType: ClassApplyType?,
                              val sheetType: ClassSheetType?,
                              val title: String?,
                              val isShowShare: Boolean = false,
                              val description: String?) : IWorksheetInfoItem
