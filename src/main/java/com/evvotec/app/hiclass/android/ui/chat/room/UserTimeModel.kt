/*
 * Bundles a user's chat and call hours, work hours and availability flags, and formats the call
 * hours as display text.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.clazz.convertChatTime
import java.time.LocalTime

data class UserTimeModel(
    val userChatDay: String?,
    val userChatStartTime: String?,
    val userChatEndTime: String?,
    val userCallDay: String?,
    val userCallStartTime: String?,
    val userCallEndTime: String?,
    val isChatTime:Boolean,
    val isCallTime:Boolean,
    val isUseChat:Boolean,
    val isOverChat:Boolean,
    val isUseCall:Boolean,
    val isHoliday:Boolean,
    val isOnlyWorkTime:Boolean,
    val userWorkStartTime: LocalTime,
    val userWorkEndTime:LocalTime
) {

    fun possibleCallTime() : String {
        // Disabled calls give the fixed not-used string; otherwise a null day becomes empty before
        // convertChatTime, while the times pass through as given.
        return if (!isUseCall) {
            AppMain.instance.getString(R.string.hicall_not_used)
        } else {
            (userCallDay ?: "").convertChatTime(userCallStartTime, userCallEndTime)
        }
    }
}
