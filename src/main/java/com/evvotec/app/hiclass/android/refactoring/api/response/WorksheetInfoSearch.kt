/*
 * Models a paged worksheet search response. Each embedded sheetInfo converts into a
 * WorksheetInfoModel through mapper, while _links and page are kept as they are, with no mapping.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.ClassApplyType
import com.evvotec.app.hiclass.android.net.model.ClassSheetType
import com.evvotec.app.hiclass.android.refactoring.model.WorksheetInfoModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel

class WorksheetInfoSearch {
    data class Response(
        val _embedded: Embedded?,
        val _links: LinksResponse?,
        val page: PageResponse?
    ) {
        data class Embedded(
            val sheetInfos: List<SheetInfo>?
        )
        data class SheetInfo(
            val parentId: String?,
            val sheetId: String?,
            val sheetStatus: String?,
            val share: String?,
            val applyType: String?,
            val sheetType: String?,
            val title: String?,
            val description: String?
        ): BaseResponse<WorksheetInfoModel>() {
            /**
             * A null applyType falls back to "ETC" before Enum.valueOf, which throws
             * IllegalArgumentException for any name with no matching constant. sheetType "H" gives
             * HICLASS, "W" gives WORKSHEET, and any other value, including null, gives null.
             */
            override fun mapper(): WorksheetInfoModel = WorksheetInfoModel(
                parentId,
                sheetId,
                ClassApplyType.valueOf(applyType ?: "ETC"),
                when(sheetType) {
                    "H" -> ClassSheetType.HICLASS
                    "W" -> ClassSheetType.WORKSHEET
                    else -> null
                },
                title,
                ClassViewModel.isManageClass(parentId),
                description
            )
        }
    }
}
