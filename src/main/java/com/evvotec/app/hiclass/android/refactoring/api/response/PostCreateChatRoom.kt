/*
 * Groups sender, content and class id as three required, non-null strings.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class PostCreateChatRoom{
    data class Request(
        val sender: String,
        val content: String,
        val classId: String
    )
}
