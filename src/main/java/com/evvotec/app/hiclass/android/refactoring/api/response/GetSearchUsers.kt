/*
 * User search response with a required embedded block and an optional user list; each user's
 * currentId defaults to null.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class GetSearchUsers {
    data class Response(val _embedded: Embedded) {
        data class Embedded(val users: List<User>?)

        data class User(
            val currentId: String? = null,
        )
    }
}
