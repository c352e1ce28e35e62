/*
 * Request body carrying a badge count together with a boolean badge check flag.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class PatchNotificationBadge {
    data class Request(
        val badgeCount: Int,
        val badgeCheck: Boolean
    )
}
