/*
 * Wraps one required currentId string inside a response object.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class PostCreateSubscribe{
    data class Response(
        val currentId : String
    )

}
