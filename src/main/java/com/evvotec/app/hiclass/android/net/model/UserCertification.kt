/*
 * Holds the results of certification and identity checks; each check method compares one nullable
 * field with a fixed status string.
 */
package com.evvotec.app.hiclass.android.net.model

data class UserCertification(
		/* 인증 요청 결과 */
		val result: String?,
		val resultCertNumber: String?,
		val resultUpdate: String?,
		val reason: String?,

		/* 본인 인증 결과 */
		// 휴대폰 번호
		val snsType: String?,
		val phone: String?,
		// 이름
		val resultUserName: String?,
		// 사용자명
		val userName: String?
) {

	/**
	 * A null result gives false here rather than throwing.
	 */
	fun isSuccess(): Boolean {
		return result == "SUCCESS"
	}

	fun isSuccessCertNumber(): Boolean {
		return resultCertNumber == "SUCCESS"
	}

	fun isSuccessUpdate(): Boolean {
		return resultUpdate == "SUCCESS"
	}

	/**
	 * Reads resultUpdate, the same field as isSuccessUpdate, so the two are never both true.
	 */
	fun isInvalidPhoneNumber(): Boolean {
		return resultUpdate == "INVALID_PHONE"
	}

	fun isExist(): Boolean {
		return reason == "EXIST"
	}

	fun isInvalidName(): Boolean {
		return resultUserName == "INVALID_NAME"
	}
}
