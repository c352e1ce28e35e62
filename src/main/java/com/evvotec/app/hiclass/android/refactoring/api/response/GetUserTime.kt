/*
 * Turns a response holding chat, call and work hours into a UserTimeModel. Chat and call day and
 * time strings pass through unchanged. Nullable flags default to false. Work hours are parsed from
 * HHmm strings and fall back to 08:30 and 17:00.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.ui.chat.room.UserTimeModel
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class GetUserTime {

    data class Response(
        val userChatDay: String?,
        val userChatStartTime: String?,
        val userChatEndTime: String?,
        val userCallDay: String?,
        val userCallStartTime: String?,
        val userCallEndTime: String?,
        val isChatTime: Boolean,
        val isCallTime: Boolean,
        val isUseChat: Boolean?,
        val isOverChat: Boolean?,
        val isUseCall: Boolean?,
        val isHoliday: Boolean?,
        val isOnlyWorkTime: Boolean?,
        val userWorkStartTime: String?,
        val userWorkEndTime: String?,
    ) : BaseResponse<UserTimeModel>() {
        override fun mapper(): UserTimeModel {
            val dateTimeFormatter = DateTimeFormatter.ofPattern("HHmm")

            // isOverChat is inverted before it is passed on: true gives false, false gives true
            // and null gives false. A work time such as "0930" parses to 09:30, and a malformed
            // string makes LocalTime.parse throw.
            return UserTimeModel(
                userChatDay,
                userChatStartTime,
                userChatEndTime,
                userCallDay,
                userCallStartTime,
                userCallEndTime,
                isChatTime,
                isCallTime,
                isUseChat ?: false,
                isOverChat?.let { !it } ?: false,
                isUseCall ?: false,
                isHoliday ?: false,
                isOnlyWorkTime ?: false,
                userWorkStartTime?.let { LocalTime.parse(it, dateTimeFormatter) } ?: LocalTime.of(8, 30),
                userWorkEndTime?.let { LocalTime.parse(it, dateTimeFormatter) } ?: LocalTime.of(17, 0)
            )
        }
    }
}
