/*
 * Mutable payload for updating a homework post: title, content, status, targeting, keyword, time
 * window, attached files and board and category ids. Every field is nullable and defaults to null
 * except postPin, a val that defaults to false and cannot be reassigned after construction.
 */
package com.evvotec.app.hiclass.android.net.model

data class HomeworkUpdate(
        var posted: Long? = null,
        var postType: String? = null,
        var postTitle: String? = null,
        var postContent: String? = null,
        var postStatus: String? = null,
        var postMustRead: Boolean? = null,
        var parentUri: String? = null,
        var postCommentUsed: Boolean? = null,
        var pushTarget: String? = null,
        var postLand: ArrayList<String>? = null,
        var userType: ArrayList<String>? = null,
        var postKeyword: String? = null,
        var timestampStart: Long? = null,
        var timestampEnd: Long? = null,
        val postPin: Boolean? = false,
        var pushUsed: Boolean? =null,
        var files: ArrayList<File>? = null,
        var version: String? = null,
        var boardId: String? = null,
        var categoryId: String? = null,
        var currentPushTarget: PushTarget? = null
)
