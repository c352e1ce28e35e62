/*
 * Carries the fields of a homework post update in one mutable data class, and every property is
 * nullable, so callers fill only what applies.
 */
package com.evvotec.app.hiclass.android.net.model

/**
 * Every property defaults to null except postPin, which is a val defaulting to false and can only
 * be set through the constructor or copy().
 */
data class HomeworkUpdateWithoutFile(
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
    var pushUsed: Boolean? = null,

    var version: String? = null,
    var boardId: String? = null,
    var categoryId: String? = null,

    var currentPushTarget: PushTarget? = null
)
