/*
 * Every field defaults to null, so CertNumberRead() builds an empty instance.
 */
package com.evvotec.app.hiclass.android.net.model

data class CertNumberRead(
    val phone: String? = null,
    val certNumber: String? = null,
    val timestamp: Long? = null,
    val last: Boolean? = null,
    val result: String? = null
)
