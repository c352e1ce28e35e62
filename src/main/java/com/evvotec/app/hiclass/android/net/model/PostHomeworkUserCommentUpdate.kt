/*
 * Editable comment fields, with user and postHomeworkUser given as strings rather than nested
 * objects.
 */
package com.evvotec.app.hiclass.android.net.model

data class PostHomeworkUserCommentUpdate(
    var comment: String? = null,
    var emoticonPath: String? = null,
    var del: Boolean? = null,
    var user: String? = null,
    var postHomeworkUser: String? = null
)
