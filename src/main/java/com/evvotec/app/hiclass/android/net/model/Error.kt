/*
 * Carries a nullable message and a nullable error string.
 */
package com.evvotec.app.hiclass.android.net.model

data class Error(
    val message: String?,
    val error: String?
)
