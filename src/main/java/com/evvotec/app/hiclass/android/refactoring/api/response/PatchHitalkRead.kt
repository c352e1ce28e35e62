/*
 * Request body that pairs a user id with a message id.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class PatchHitalkRead {
    data class Request(
        val userId: String,
        val messageId: String
    )
}
