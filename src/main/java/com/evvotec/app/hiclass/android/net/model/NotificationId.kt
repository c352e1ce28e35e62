/*
 * Wraps one nullable notification id, which is null when omitted.
 */
package com.evvotec.app.hiclass.android.net.model

data class NotificationId(
    val notificationId: Int? = null,
)
