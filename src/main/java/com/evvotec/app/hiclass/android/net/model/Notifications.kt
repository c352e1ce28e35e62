/*
 * Holds a mutable, nullable list of notifications under notificationBoxes.
 */
package com.evvotec.app.hiclass.android.net.model

import java.util.ArrayList

data class Notifications(
    val notificationBoxes: ArrayList<NotificationDto>? = null,
)
