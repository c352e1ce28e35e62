/*
 * Carries guide texts per attendance kind and maps them to AttendanceGuideModel, turning each null
 * into an empty string.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.refactoring.model.AttendanceGuideModel

class GetAttendanceGuide {
    data class Response(
            val INFO: String?,
            val ABSENCE: String?,
            val EARLY_LEAVE: String?,
            val LATENESS: String?,
            val OUT: String?
    ) : BaseResponse<AttendanceGuideModel>() {

        override fun mapper(): AttendanceGuideModel {
            val info = INFO?.replace("\n", "<br>") ?: ""

            // info collapses to empty when only whitespace and breaks remain: null gives "", and
            // "\n \n" becomes "<br> <br>", which is blank once "<br>" is removed.
            return AttendanceGuideModel(
                    info = if (info.trim().replace("<br>", "").isBlank()) {
                        ""
                    } else {
                        info
                    },
                    absence = ABSENCE ?: "",
                    earlyLeave = EARLY_LEAVE ?: "",
                    lateness = LATENESS ?: "",
                    out = OUT ?: ""
            )
        }
    }
}
