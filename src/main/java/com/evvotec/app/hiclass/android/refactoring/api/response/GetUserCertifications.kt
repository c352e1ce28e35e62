/*
 * Carries a result code, EXIST or NOT_EXIST, and a nullable user id.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class GetUserCertifications {
    data class Response(
        val resultCode: Result,
        val userId: String?
    ) {
        enum class Result {
            EXIST,
            NOT_EXIST,
        }
    }
}
