/*
 * Request body for reporting a post comment, with optional reason.
 */
package com.evvotec.app.hiclass.android.net.model

data class PostCommentReports(
    val reason: String? = null,
    val postComment: String? = null
)
