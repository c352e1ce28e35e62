/*
 * Holds only a request body pairing a post string with a user string.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class PostUserLike {

    /**
     * Request
     */
    data class Request(
        val post: String,
        val user: String
    )
}
