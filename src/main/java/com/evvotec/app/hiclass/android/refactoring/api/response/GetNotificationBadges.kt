/*
 * Maps the notification badge response to NotificationBadgesModel through mapper(), copying the
 * badge flag and badge count unchanged.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.refactoring.model.NotificationBadgesModel

class GetNotificationBadges {
    data class Response(
        val badgeCheck: Boolean,
        val badgeCount: Int,
        ) : BaseResponse<NotificationBadgesModel>() {
        override fun mapper() =
            NotificationBadgesModel(
                badgeCheck = badgeCheck,
                badgeCount = badgeCount,
            )
    }

}
