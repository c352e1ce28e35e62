package com.evvotec.app.hiclass.android.net.model.chat

// 프로필
data class ChatUser(
    val userType: String,
    var userSns: String?,
    var userName: String?,
    val userPhoto: String?,
    val loginId: String?,
    val userGender: String?,
    val userNumber: Int?,
    
    val userBirthday: String,
    val userTel: String,
    val userMobile: String,
    val userEmail: String,
    val userAddressZipcode: String,
    val userAddress1: String,
    val userAddress2: String,
    val userMarketingUsed: Boolean,
    val userPushUsed: Boolean,
    val userBlockStart: Any?,
    val userBlockEnd: Any?,
    val userStatus: String,
    val userTeacherAuth: String,
    
    var userChatDay: String?,
    var userChatStartTime: String?,
    var userChatEndTime: String?,
    
    var userCallDay: String?,
    var userCallStartTime: String?,
    var userCallEndTime: String?,
    
    val insertedUser: Any?,
    val insertedAddress: Any?,
    var insertedTimestamp: Any?,
    var updatedUser: Any?,
    var updatedAddress: Any?,
    var updatedTimestamp: Any?,
    
    var currentId: String
)
