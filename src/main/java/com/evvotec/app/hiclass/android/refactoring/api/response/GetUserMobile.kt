/*
 * Holds one nullable userSns string read from a response body.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class GetUserMobile {
    data class Response(
        val userSns: String?,
    )
}
