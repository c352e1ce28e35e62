package com.evvotec.app.hiclass.android.net.model

/** A homework comment read as a post comment. */
typealias PostComment = PostCommentDto
