package com.evvotec.app.hiclass.android.net.model

/**
 * Sign image paths response
 */
data class UserSign(
    val userApprovalSignImagePath: String?,
    val userSignImagePath: String?
)
