/*
 * Holds one user's profile, contact, preference and status values, together with who created and
 * last changed the record and when, as a single immutable-or-mutable value object; every property
 * is nullable or defaulted, so an instance can be built with only the values at hand.
 */
package com.evvotec.app.hiclass.android.net.model

/**
 * Because every constructor parameter has a default, UserDto() compiles with no arguments; equals,
 * hashCode and copy cover all listed properties, so changing a var property such as userName
 * alters equality and hashCode afterwards.
 */
data class UserDto(
    val insertedUser: RegUser? = null,
    val insertedAddress: String? = null,
    val insertedTimestamp: Long? = null,
    val updatedUser: RegUser? = null,
    val updatedAddress: String? = null,
    val updatedTimestamp: Long? = null,
    val userType: String? = null,
    var userSns: String? = null,
    val loginId: String? = null,
    var userName: String? = null,
    var userLastName: String? = null,
    var userFirstName: String? = null,
    var userNickName: String? = null,
    var userPhoto: String? = null,
    var userGender: String? = null,
    var userNumber: Long? = null,
    var userBirthday: String? = null,
    var userTel: String? = null,
    var userMobile: String? = null,
    var userEmail: String? = null,
    var userAddressZipcode: String? = null,
    var userAddress1: String? = null,
    var userAddress2: String? = null,
    var userMarketingUsed: Boolean? = null,   // 마케팅사용 유무
    var userPushUsed: Boolean? = null,        // 푸시 유무
    var userBlockStart: String? = null,
    var userBlockEnd: String? = null,
    var userStatus: String? = null,
    var userTeacherAuth: String? = null,
    var userChatDay: String? = null,
    var userChatStartTime: String? = null,
    var userChatEndTime: String? = null,
    var expiredTimestamp: String? = null,
    val currentId: String? = null,
    val _links: Linkz? = null,
    var statusCode: Int? = null,

    var bAdd: Boolean = true,
    var strSearchWord: String = "",
    var userSignImagePath: String? = null,
)
