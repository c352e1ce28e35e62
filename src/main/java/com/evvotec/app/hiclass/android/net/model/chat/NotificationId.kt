/*
 * Wraps an optional notification id, null when built without argument.
 */
package com.evvotec.app.hiclass.android.net.model.chat

data class NotificationId(
    val notificationId: Int? = null
)
