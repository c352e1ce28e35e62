package com.evvotec.app.hiclass.android.net.model

/**
 * Sign image path request body
 */
data class UserSignBody(
    val userSignImagePath: String
)
