/*
 * Holds a user's profile, contact, chat-time, block-period and login fields in one mutable data
 * class. Every field is nullable and has a default, so a caller can build an instance with no
 * arguments and set only the fields it needs.
 */
package com.evvotec.app.hiclass.android.net.model

/**
 * The two Boolean flags, userMarketingUsed and userPushUsed, default to false, while every String
 * field defaults to null.
 */
data class UserUpdateDto(
    var userPhoto: String? = null,
    var userStatus: String? = null,
    var userBlockEnd: String? = null,
    var userChatStartTime: String? = null,
    var userMarketingUsed: Boolean? = false,
    var userAddressZipcode: String? = null,
    var userTel: String? = null,
    var userChatEndTime: String? = null,
    var userPushUsed: Boolean? = false,
    var userMobile: String? = null,
    var userChatDay: String? = null,
    var userEmail: String? = null,
    var userName: String? = null,
    var userNickName: String? = null,
    var userTeacherAuth: String? = null,
    var userNumber: String? = null,
    var userAddress1: String? = null,
    var userBlockStart: String? = null,
    var userAddress2: String? = null,
    var loginPassword: String? = null
)
