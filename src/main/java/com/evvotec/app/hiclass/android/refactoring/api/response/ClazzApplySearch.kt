/*
 * Holds the paged search response for class applications and turns each ClazzApply entry into a
 * ClazzApplySearchModel through mapper(). Nullable wire strings become enums, with fallbacks when
 * values are missing.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.ClassApplyStatus
import com.evvotec.app.hiclass.android.net.model.ClassApplyType
import com.evvotec.app.hiclass.android.net.model.ClassSheetType
import com.evvotec.app.hiclass.android.refactoring.model.ClazzApplySearchModel
import com.evvotec.app.hiclass.android.utils.DateUtils

class ClazzApplySearch {

    data class Response(
        val _embedded: Embedded?,
        val _links: LinksResponse?,
        val page: PageResponse?
    ) {
        data class Embedded(
            val clazzApplies: List<ClazzApply>?
        )

        data class ClazzApply(
            val id: String?,
            val currentId: String?,
            val applyType: String?,
            val studentName: String?,
            val timestampStart: Long?,
            val timestampEnd: Long?,
            val applyStatus: String?,
            val applyTimestamp: Long?,
            val classId: String?,
            val sheetType: String?,
            val sheetId: String?,
            val title: String?
        ): BaseResponse<ClazzApplySearchModel>() {
            override fun mapper(): ClazzApplySearchModel {
                // A null applyType falls back to ETC, but a non-null string that matches no
                // ClassApplyType constant makes valueOf throw IllegalArgumentException. The match
                // is exact and case-sensitive.
                val type = ClassApplyType.valueOf(applyType ?: ClassApplyType.ETC.name)

                // Only the codes "H" and "W" are recognised. Any other code, including null, gives
                // a null sheet type instead of an error.
                val classSheetType
                = when(sheetType) {
                    "H" -> ClassSheetType.HICLASS
                    "W" -> ClassSheetType.WORKSHEET
                    else -> null
                }

                // Follows the same rule as applyType: null becomes UNIDENTIFIED, and an unknown
                // name throws.
                val status = ClassApplyStatus.valueOf(applyStatus ?: ClassApplyStatus.UNIDENTIFIED.name)

                // id, timestampStart, timestampEnd and sheetId are not passed on. applyDate is
                // applyTimestamp formatted as a date, or null when there is no timestamp.
                return ClazzApplySearchModel(
                    currentId = this.currentId,
                    applyType = type,
                    sheetType = classSheetType,
                    studentName = this.studentName,
                    applyStatus = status,
                    applyDate = this.applyTimestamp?.let { DateUtils.getDate_yyyy_MM_dd(it) },
                    classId = classId,
                    title = this.title
                )
            }
        }

        data class ApplyUser(
            val userId: String?,
            val userSignImagePath: String?
        )
    }
}
