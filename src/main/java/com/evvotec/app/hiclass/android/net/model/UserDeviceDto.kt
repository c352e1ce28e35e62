/*
 * Device details tied to a user; every field is nullable, defaulting to null.
 */
package com.evvotec.app.hiclass.android.net.model

data class UserDeviceDto(
    var pushToken: String?=null,
    var osType: String?=null,
    var model: String?=null,
    var version: String?=null,
    var user: String?=null
)
