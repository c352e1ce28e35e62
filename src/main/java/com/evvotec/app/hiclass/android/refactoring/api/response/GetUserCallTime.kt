/*
 * Converts a user's call-time settings response into a ConsultationModel of type HICALL. Start and
 * end times arrive as strings and are parsed into LocalTime only when present. A missing call day
 * becomes an empty string.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.refactoring.ui.consulation.ConsultationModel
import com.evvotec.app.hiclass.android.refactoring.ui.consulation.ConsultationType

import java.time.LocalTime
import java.time.format.DateTimeFormatter

class GetUserCallTime {
    data class Response(
        val userCallDay: String?,
        val userCallStartTime: String?,
        val userCallEndTime: String?,
        val isCallTime: Boolean,
        val isUseCall: Boolean?,
    ) : BaseResponse<ConsultationModel>() {
        /**
         * Present times must match the HHmm pattern, so "0930" parses to 09:30. Any other form,
         * such as "9:30", makes LocalTime.parse throw. A malformed value therefore fails the whole
         * mapping instead of yielding null.
         */
        override fun mapper(): ConsultationModel =
            DateTimeFormatter.ofPattern("HHmm").let { dateFormatter ->
                ConsultationModel(
                    consultationType = ConsultationType.HICALL,
                    days = userCallDay ?: "",
                    startTime = userCallStartTime?.let {
                        LocalTime.parse(it, dateFormatter)
                    },
                    endTime = userCallEndTime?.let {
                        LocalTime.parse(it, dateFormatter)
                    },
                    isPossibleTime = isCallTime,
                    isUseCall = isUseCall
                )
            }
    }
}
