package com.evvotec.app.hiclass.android.net.model

/**
 * One released version of the app: versionMin is the oldest version still allowed to run, and
 * optionMessage is the text shown with an update request (the default text when empty).
 */
data class AppVersion(
    val version: String? = null,
    val versionCode: Long? = null,
    val forceUsed: Boolean? = null,
    val osType: String? = null,
    val versionMin: String? = null,
    val optionMessage: String? = null
)
