package com.evvotec.app.hiclass.android.refactoring.api.response

/**
 * PostPushCheck
 * Tells the server that the user has agreed to receive message pushes.
 */
class PostPushCheck {
    data class Request(
        val userId: String
    )
}
