/*
 * Holds one post comment with author, audit, reply-depth and attachment data, plus display fields
 * filled in later as mutable properties. It implements IPostComment, and isModified() reports
 * edits by comparing the two timestamps.
 */
package com.evvotec.app.hiclass.android.net.model

import android.text.SpannableString
import android.text.SpannedString

import java.util.ArrayList

/**
 * Every property defaults to null except secret and isShowReReplyButton, which default to false.
 */
data class PostCommentDto(
        val insertedUser: RegUser? = null,
        val insertedAddress: String? = null,
        val insertedTimestamp: Long? = null,
        val updatedUser: RegUser? = null,
        val updatedAddress: String? = null,
        var updatedTimestamp: Long? = null,
        var comment: String? = null,
        var emoticonPath: String? = null,
        var del: Boolean? = null,
        var secret: Boolean? = false,
        var secretDeny: Boolean? = null,
        val parentCommentId: String? = null,
        val depth: Long? = null,
        var childCommentCount: Long? = null,
        var post: PostDto? = null,
        val user: UserDto? = null,
        var writeUser: WriteUser? = null,
        var files: ArrayList<File>? = null,
        val currentId: String? = null,
        val _links: Linkz? = null,
        var displayUserName: SpannableString? = null,
        var displayDate: String? = null,
        var displayComment: SpannedString? = null,
        var isShowReReplyButton: Boolean? = false
) : IPostComment {

    fun isModified(): Boolean {
        // Example: inserted 1000 and updated 1000 gives false, while updated 2000 gives true. Both
        // null also gives false, but only one null gives true.
        return insertedTimestamp != updatedTimestamp
    }
}
