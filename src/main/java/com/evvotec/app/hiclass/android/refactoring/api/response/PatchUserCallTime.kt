/*
 * Request body with a call day and start and end times, each passed as a string.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class PatchUserCallTime {
    data class Request(
        val userCallEndTime: String,
        val userCallDay: String,
        val userCallStartTime: String
    )
}
