/*
 * Carries a single nullable userMobile string that has no default value.
 */
package com.evvotec.app.hiclass.android.net.model

data class UserMobile (
    val userMobile: String?
)
