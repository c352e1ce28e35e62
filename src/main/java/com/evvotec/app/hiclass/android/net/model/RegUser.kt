package com.evvotec.app.hiclass.android.net.model

/**
 * Every field defaults to null, so any subset can be supplied; only userType and currentId can be
 * reassigned after construction.
 */
data class RegUser (
        val userName: String? = null,         // 사용자 이름
        val userMobile: String? = null,
        var userType: String? = null,         // 사용자 유형
        val userPhoto: String? = null,         // 사용자 사진 (프로필)
        val userSns: String? = null,         // 사용자 sns타입
        val loginId: String? = null,          // 로그인 아이디
        val userChatDay: String? = null,      // 채팅 가능 요일
        val userChatStartTime: String? = null, // 채팅 시작 시간
        val userChatEndTime: String? = null,   // 채팅 종료 시간
        var currentId: String? = null,
        val _links: Linkz? = null             // 서버가 내려주는 링크
)
