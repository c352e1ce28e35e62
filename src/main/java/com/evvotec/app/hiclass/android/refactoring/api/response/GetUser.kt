/*
 * Holds the response model for a single user record and converts it into a UserDto. Response keeps
 * the received fields as nullable properties, and its mapper override copies each one into the
 * matching UserDto constructor parameter. The class has no state or checks of its own, so any null
 * in the response reaches the DTO unchanged.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.Linkz
import com.evvotec.app.hiclass.android.net.model.RegUser
import com.evvotec.app.hiclass.android.net.model.UserDto

/**
 * Declares no members of its own and only serves as the enclosing name for Response.
 */
class GetUser {
    /**
     * Every property defaults to null, so any subset of arguments still builds an instance.
     * Several properties are var, so they can be reassigned after construction, and mapper reads
     * whatever values they hold at the moment it is called.
     */
    data class Response(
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
        var userMarketingUsed: Boolean? = null,
        var userPushUsed: Boolean? = null,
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
        var userSignImagePath: String? = null
    ) : BaseResponse<UserDto>() {
        // Overrides BaseResponse<UserDto> and builds a new UserDto on each call.
        override fun mapper(): UserDto {
            // All arguments except the last are positional, so their order must match UserDto's
            // parameter order. Because many adjacent fields are Strings, reordering either side
            // would silently swap values without any compile error. Only userSignImagePath is
            // passed by name.
            return UserDto(
                insertedUser,
                insertedAddress,
                insertedTimestamp,
                updatedUser,
                updatedAddress,
                updatedTimestamp,
                userType,
                userSns,
                loginId,
                userName,
                userLastName,
                userFirstName,
                userNickName,
                userPhoto,
                userGender,
                userNumber,
                userBirthday,
                userTel,
                userMobile,
                userEmail,
                userAddressZipcode,
                userAddress1,
                userAddress2,
                userMarketingUsed,
                userPushUsed,
                userBlockStart,
                userBlockEnd,
                userStatus,
                userTeacherAuth,
                userChatDay,
                userChatStartTime,
                userChatEndTime,
                expiredTimestamp,
                currentId,
                _links,
                userSignImagePath = userSignImagePath,
            )
        }
    }
}
