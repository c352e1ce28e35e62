/*
 * Wraps a nullable list of student account entries.
 */
package com.evvotec.app.hiclass.android.net.model

import java.util.ArrayList

data class UserAccountsArray(
		val userAccounts: ArrayList<UserAccountsStudentData>? = null
)
