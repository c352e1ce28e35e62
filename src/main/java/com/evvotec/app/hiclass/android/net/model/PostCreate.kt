/*
 * Holds post data in a data class whose fields are all nullable and default to null, so a caller
 * sets only the fields it needs by name.
 */
package com.evvotec.app.hiclass.android.net.model

/**
 * categoryId is the only val, so it can be set only through the constructor or copy(); the
 * generated equals, hashCode and copy cover every property.
 */
data class PostCreate(
    var posted: Long? = null,
    var postType: String? = null,
    var postTitle: String? = null,
    var postContent: String? = null,
    var postStatus: String? = null,
    var postMustRead: Boolean? = null,
    var parentUri: String? = null,
    var eventStartTimestamp: Long? = null,
    var eventEndTimestamp: Long? = null,
    var postCommentUsed: Boolean? = null,
    var pushTarget: String? = null,
    var files: ArrayList<File>? = null,
    var postLand: ArrayList<String>? = null,
    var userType: ArrayList<String>? = null,
    var postKeyword: String? = null,
    var timestampStart: Long? = null,
    var timestampEnd: Long? = null,
    var pushUsed: Boolean? = null,
    var postPin: Boolean? = null,
    var version: String? = null,
    var boardId : String? = null,
    val categoryId: String? = null
)
