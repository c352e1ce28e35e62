package com.evvotec.app.hiclass.android.net.model

import java.util.ArrayList

/**
 *     roles	권한
 */
data class UserAccountsStudentData(
		// 권한
		val roles: ArrayList<String>? = null,
		val _links: Linkz? = null
)
