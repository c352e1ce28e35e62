package com.evvotec.app.hiclass.android.net.model

/**
 * certNumber and userMobile are required; userId and userName may be omitted.
 */
data class UserCertificationBody(
		/* 인증 번호 */
		val certNumber: String,

		// 사용자ID
		val userId: String? = null,
		// 사용자명
		val userName: String? = null,
		// 사용자 모바일
		val userMobile: String
)
