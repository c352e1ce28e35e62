/*
 * Holds the logout flag and time, both nullable; it has no mapper.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import androidx.annotation.Keep

class GetLogout {
    @Keep
    data class Response(
        val isLogout: Boolean?,
        val logoutAt: Long?,
    )
}
