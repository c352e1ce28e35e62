/*
 * Holds the details of one post as a single immutable-by-default record: its content, counts,
 * author, links, options, and the board and folder it belongs to. Board and folder reuse nested
 * types from the GetClassBoard response, so both shapes must stay compatible.
 */
package com.evvotec.app.hiclass.android.net.model

import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassBoard

/**
 * Every constructor property is nullable and has a default, so an instance can be built from any
 * subset of values; all default to null except postPin, which starts as false. Only del, postPin,
 * version and notificationId are var and can change after construction. Because it is a data
 * class, equality, hashCode and copy use all of these properties.
 */
data class PostDetailDto(
        val id: String? = null,
        val posted: Long? = null,
        val postType: String? = null,
        val postTitle: String? = null,
        val postContent: String? = null,
        val listPostContent: String? = null,
        val postStatus: String? = null,
        val postMustRead: Boolean? = null,
        val parentUri: String? = null,
        var del: Boolean? = null,
        val imageAndTable: Boolean? = null,
        val alarmPlusId: String? = null,
        val alarmPlus: AlarmPlus? = null,
        val files: ArrayList<File>? = null,
        val parent: com.evvotec.app.hiclass.android.net.model.PostViewParent? = null,
        val category: com.evvotec.app.hiclass.android.net.model.PostCategory? = null,
        val thumbnailPath: String? = null,
        val fileCounts: Long? = null,
        val insertedUserId: String? = null,
        val linkTarget: String? = null,
        val link: String? = null,
        val linkType: String? = null,
        val pushTarget: String? = null,
        val readCount: Long? = null,
        val scrapCount: Long? = null,
        val shareCount: Long? = null,
        val likeCount: Long? = null,
        val commentCount: Long? = null,
        val postReadUserCount: Long? = null,
        val insertedUser: com.evvotec.app.hiclass.android.net.model.RegUser? = null,
        val postCommentUsed: Boolean? = null,
        val postCommentWritePos: Boolean? = null,
        val userType: ArrayList<String>? = null,
        val timestampStart: Long? = null,
        val timestampEnd: Long? = null,
        val currentId: String? = null,
        val isRead: Boolean? = null,
        val isScrap: Boolean? = null,
        val isLike: Boolean? = null,
        val writeUser: WriteUser? = null,
        val displayStatus: String? = null,
        val _links: Linkz? = null,
        var postPin : Boolean? = false,
        var version: String? = null,
        var notificationId: NotificationId? = null,
        val eventView: String? = null,
        val letterType: String? = null,
        val postOptions: ArrayList<PostOption>? = null,
        val homeworkType: String? = null,
        val board: GetClassBoard.Response.Board? = null,
        val folder : GetClassBoard.Response.Folder? = null
)
