package com.evvotec.app.hiclass.android.net.model

// 회원가입 전송 DTO
data class UserCreate(
    var userType: String? = null,
    var userName: String? = null,
    var userPhoto: String? = null,
    var loginId: String? = null,
    var loginPassword: String? = null,
    var userGender: String? = null,
    var userNumber: String? = null,
    var userBirthday: String? = null,
    var userTel: String? = null,
    var userMobile: String? = null,
    var userEmail: String? = null,
    var userAddressZipcode: String? = null,
    var userAddress1: String? = null,
    var userAddress2: String? = null,
    var userMarketingUsed: Boolean? = true,
    var userPushUsed: Boolean? = true,
    val deviceInfo: String? = "ANDROID",
)
