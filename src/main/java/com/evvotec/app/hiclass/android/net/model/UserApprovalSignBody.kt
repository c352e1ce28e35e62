/*
 * Carries one required, non-null path to an approval signature image.
 */
package com.evvotec.app.hiclass.android.net.model

data class UserApprovalSignBody(
		val userApprovalSignImagePath: String
)
