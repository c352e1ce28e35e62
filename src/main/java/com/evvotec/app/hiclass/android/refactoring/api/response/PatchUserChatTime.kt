/*
 * Request body carrying a user's chat day and its start and end times.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class PatchUserChatTime {

    data class Request(
        val userChatEndTime: String,
        val userChatDay: String,
        val userChatStartTime: String,
    )
}
