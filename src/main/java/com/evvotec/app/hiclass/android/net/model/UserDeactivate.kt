package com.evvotec.app.hiclass.android.net.model

// 회원비활성화 DTO
data class UserDeactivate(
    val reason: String? = null,
    val user: String? = null,
)
