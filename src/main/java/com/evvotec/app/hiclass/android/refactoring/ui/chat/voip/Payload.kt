/*
 * Models a call payload read by Gson, mapping snake_case JSON keys to camelCase properties and
 * nesting the TURN credential, both call parties, constraints and custom items as objects.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.chat.voip

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a missing key stays null; because isVideoCall
 * is Boolean?, an absent flag is told apart from an explicit false.
 */
data class Payload (
    @SerializedName("turn_credential")
    val turnCredential: TurnCredential? = null,

    @SerializedName("caller")
    val caller: Caller? = null,

    @SerializedName("capabilities")
    val capabilities: List<String>? = null,

    @SerializedName("is_video_call")
    val isVideoCall: Boolean? = null,

    @SerializedName("sbcall_short_lived_token")
    val sbcallShortLivedToken: String? = null,

    @SerializedName("callee")
    val callee: Callee? = null,

    @SerializedName("constraints")
    val constraints: Constraints? = null,

    @SerializedName("custom_items")
    val customItems: CustomItems? = null,

    @SerializedName("call_id")
    val callId: String? = null
)
