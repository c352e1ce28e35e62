/*
 * Request body for updating a subscribed member. Every field is nullable and defaults to null, so
 * callers set only the fields they send.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class UpdateSubscribeUser {
    data class Request(
        val memberClassNumber: String? = null,
        val memberChildName: String? = null,
        val memberStatus: String? = null,
        val memberRole: String? = null,
        val clazz: String? = null,
        val user: String? = null
    )
}
