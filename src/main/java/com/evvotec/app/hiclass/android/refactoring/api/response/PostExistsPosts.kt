/*
 * Describes a response holding an optional list of entries, each pairing a board timestamp with a
 * posted flag; the wrapper and the list may both be null.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class PostExistsPosts{
    data class Response(
        val _embedded : Embedded?
    ) {
        data class Embedded(
            val postExists: List<PostExists>?
        )

        data class PostExists(
            val timestamp: Long, //게시판 timestamp
            val isPosted: Boolean
        )
    }
}
