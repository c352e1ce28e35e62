/*
 * Request body for updating a safe phone entry; the day and close-time fields have defaults, while
 * both phone numbers and used must be passed, even as null.
 */
package com.evvotec.app.hiclass.android.net.model

data class SafePhoneUpdate(val userRealPhone: String?,
                           val userSafePhone: String?,
                           val userSafePhoneDay: String? = "0,6",
                           val userSafePhoneCloseStartTime: String? = "1630",
                           val userSafePhoneCloseEndTime: String? = "0800",
                           val used: Boolean?)
