/*
 * Embedded comment lists from a paged response; either list may be null.
 */
package com.evvotec.app.hiclass.android.net.model

data class PostComments(
    var postComments: ArrayList<PostCommentDto>?,
    val comments: ArrayList<PostCommentDto>? = null
)
