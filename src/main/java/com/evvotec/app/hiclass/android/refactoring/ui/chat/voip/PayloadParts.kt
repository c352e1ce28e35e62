package com.evvotec.app.hiclass.android.refactoring.ui.chat.voip

import com.google.gson.annotations.SerializedName

// The parts of a call push's payload (Payload, SendBirdPushDto): the two users, the media the call
// asks for, and the app's own items that the caller attached (the same keys SendBirdCallManager
// reads from a call's custom items).

data class Caller(
    @SerializedName("user_id")
    val userId: String? = null,

    @SerializedName("nickname")
    val nickname: String? = null,

    @SerializedName("profile_url")
    val profileUrl: String? = null,

    @SerializedName("metadata")
    val metadata: Metadata? = null
)

data class Callee(
    @SerializedName("user_id")
    val userId: String? = null,

    @SerializedName("nickname")
    val nickname: String? = null,

    @SerializedName("profile_url")
    val profileUrl: String? = null,

    @SerializedName("metadata")
    val metadata: Metadata? = null
)

data class Constraints(
    @SerializedName("audio")
    val audio: Boolean? = null,

    @SerializedName("video")
    val video: Boolean? = null
)

data class CustomItems(
    @SerializedName("callInfo")
    val callInfo: String? = null,

    @SerializedName("memberInfo")
    val memberInfo: String? = null,

    @SerializedName("callerImage")
    val callerImage: String? = null,

    @SerializedName("calleeImage")
    val calleeImage: String? = null
)

data class Command(
    @SerializedName("cmd")
    val cmd: String? = null,

    @SerializedName("payload")
    val payload: Payload? = null
)
