/*
 * Nests one request body carrying a post id, user ids and an optional message.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class PostRemind {

    data class Request(
        val postId: String,
        val userId: String,
        val message: String? = null,
        val userIds: List<String>
    )
}
