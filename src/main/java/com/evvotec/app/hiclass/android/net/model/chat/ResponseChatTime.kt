/*
 * Carries two non-null Boolean flags, isChat and isCall, as one value.
 */
package com.evvotec.app.hiclass.android.net.model.chat

data class ResponseChatTime(
    val isChat: Boolean,
    val isCall: Boolean
)
