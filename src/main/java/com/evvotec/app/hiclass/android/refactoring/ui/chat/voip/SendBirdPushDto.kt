/*
 * Top-level push message model that Gson fills from snake_case keys, with the call command nested
 * under the command key.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.chat.voip

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so isVoip and command must be null-checked before a push is
 * handled as a call.
 */
data class SendBirdPushDto(
    @SerializedName("user_id")
    val userId: String? = null,

    @SerializedName("push_sound")
    val pushSound: String? = null,

    @SerializedName("is_voip")
    val isVoip: Boolean? = null,

    @SerializedName("push_alert")
    val pushAlert: String? = null,

    @SerializedName("command")
    val command: Command? = null,

    @SerializedName("receiver_type")
    val receiverType: String? = null
)
