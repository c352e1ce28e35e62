/*
 * Log entry with a type, user and device info, all optional strings.
 */
package com.evvotec.app.hiclass.android.net.model

data class UserLogDto(

    var logType : String? = null,
    var user : String? = null,
    var deviceInfo : String? = null
)
