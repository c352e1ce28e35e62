package com.evvotec.app.hiclass.android.net.model

import com.evvotec.app.hiclass.android.net.model.clazz.User

import java.io.Serializable

/**
 * Every field defaults to null so partial data can be built. Serializing fails if a non-null User
 * isn't Serializable.
 */
data class UserAccounts(

	// 사용자 정보
	val insertedUser: User? = null,

	// 사용자 주소 정보
	val insertedAddress: String? = null,

	// 등록 정보
	val insertedTimestamp: String? = null,

	// 사용자 정보
	val updatedUser: User? = null,

	// 사용자 주소 정보
	val updatedAddress: String? = null,

	// 수정 정보
	val updatedTimestamp: String? = null,

	/*
		Login
	 */
	val loginId: String? = null,
	val loginType: String? = null,
	val loginPassword: String? = null

) : Serializable
