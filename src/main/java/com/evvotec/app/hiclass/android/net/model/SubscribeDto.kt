/*
 * Holds useYn text and a Status, both nullable and defaulting to null.
 */
package com.evvotec.app.hiclass.android.net.model

data class SubscribeDto (
    val useYn: String? = null,
    val status: Status? = null
)
