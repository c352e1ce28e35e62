package com.evvotec.app.hiclass.android.net.model

/**
 * Answer of the sign-in server's /user/info: the claims of the signed-in account.
 */
data class AuthUserInfo(
    val claims: Claims? = null
)
