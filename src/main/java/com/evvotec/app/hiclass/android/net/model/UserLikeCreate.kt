package com.evvotec.app.hiclass.android.net.model

// 좋아요 등록 전송 DTO
data class UserLikeCreate(
    val post: String,
    val user: String
)
