/*
 * Request bodies for a user's work start and end times, and for the only-work-time flag.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class UserWorkTime {
    data class Request(
        val userWorkStartTime: String,
        val userWorkEndTime: String
    )
    data class EnableWorkTime(
        val isOnlyWorkTime: Boolean
    )
}
