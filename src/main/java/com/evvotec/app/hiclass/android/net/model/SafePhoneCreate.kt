/*
 * Request body for creating a safe phone entry, where every field is an optional string that
 * defaults to null.
 */
package com.evvotec.app.hiclass.android.net.model

data class SafePhoneCreate(val userRealPhone : String? = null,
                           val userSafePhoneDay : String? = null,
                           val userSafePhoneCloseStartTime : String? = null,
                           val userSafePhoneCloseEndTime : String? = null,
                           val user : String? = null
)
