/*
 * Carries a user's chat and call availability flags for one user.
 */
package com.evvotec.app.hiclass.android.net.model.chat

data class ChatUserInfoDTO(
    val isChat: Boolean,
    val isCall: Boolean,
    val isCallType: String?,
    val isHoliday: Boolean?
) {
    /**
     * Exact, case-sensitive match, so a null call type yields false.
     */
    fun isNotConsultation() = isCallType == "notConsultation"
    fun isNoDeviceToken() = isCallType == "noDeviceToken"
}
