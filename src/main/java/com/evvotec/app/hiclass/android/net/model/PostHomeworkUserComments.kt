/*
 * Holds the comment list nested under a search result's embedded section; it defaults to null.
 */
package com.evvotec.app.hiclass.android.net.model

data class PostHomeworkUserComments(
    var postHomeworkUserComments: ArrayList<PostHomeworkUserCommentDto>? = null
)
