/*
 * Converts user data between the full UserDto and the UserUpdateDto used for updates, in both
 * directions, by copying the profile, contact, address, notification, block, status and chat-hour
 * fields one by one. The two directions are not exact mirrors: they differ in how they handle
 * userNumber and userMobile.
 */
package com.evvotec.app.hiclass.android.net.model

class UserResponse {
    companion object {
        /**
         * Builds a new UserUpdateDto and only reads the source.
         */
        fun createUpdateUserDto(source: UserDto): UserUpdateDto {
            val userUpdateDto = UserUpdateDto();
            userUpdateDto.userName = source.userName
            userUpdateDto.userPhoto = source.userPhoto
            // A null userNumber leaves the update's number unset; otherwise 1024 becomes the
            // string "1024".
            source.userNumber?.let {
                userUpdateDto.userNumber = it.toString()
            }
            userUpdateDto.userTel = source.userTel
            // Null and empty mobile numbers both become null.
            userUpdateDto.userMobile =
                if (!source.userMobile.isNullOrEmpty()) source.userMobile else null
            userUpdateDto.userAddressZipcode = source.userAddressZipcode
            userUpdateDto.userAddress1 = source.userAddress1
            userUpdateDto.userAddress2 = source.userAddress2
            userUpdateDto.userMarketingUsed = source.userMarketingUsed
            userUpdateDto.userPushUsed = source.userPushUsed
            userUpdateDto.userBlockStart = source.userBlockStart
            userUpdateDto.userBlockEnd = source.userBlockEnd
            userUpdateDto.userStatus = source.userStatus
            userUpdateDto.userTeacherAuth = source.userTeacherAuth
            userUpdateDto.userChatDay = source.userChatDay
            userUpdateDto.userChatStartTime = source.userChatStartTime
            userUpdateDto.userChatEndTime = source.userChatEndTime
            return userUpdateDto;
        }

        /**
         * Overwrites target in place and returns that same instance, so nulls in source replace
         * the target's values.
         */
        fun mergeUserUpdateDto(target: UserDto, source: UserUpdateDto): UserDto {
            target.userName = source.userName
            target.userPhoto = source.userPhoto
            // userNumber is the only field that a null cannot overwrite; a value failing toLong,
            // such as "12a", also keeps the current number, while "1024" becomes 1024.
            source.userNumber?.let {
                try {
                    target.userNumber = it.toLong()
                } catch (e: NumberFormatException) {
                    // a non-numeric value keeps the previous number
                }
            }
            target.userTel = source.userTel
            // The mobile number is copied as is, so an empty string passes through.
            target.userMobile = source.userMobile
            target.userAddressZipcode = source.userAddressZipcode
            target.userAddress1 = source.userAddress1
            target.userAddress2 = source.userAddress2
            target.userMarketingUsed = source.userMarketingUsed
            target.userPushUsed = source.userPushUsed
            target.userBlockStart = source.userBlockStart
            target.userBlockEnd = source.userBlockEnd
            target.userStatus = source.userStatus
            target.userTeacherAuth = source.userTeacherAuth
            target.userChatDay = source.userChatDay
            target.userChatStartTime = source.userChatStartTime
            target.userChatEndTime = source.userChatEndTime
            return target
        }

    }
}
