/*
 * Models the item types of a class detail list: posts, replies that each keep a reference to their
 * parent post, and two data-free divider markers. Spacing, divider and highlight flags are
 * declared in the class bodies rather than the constructors, so they are set after construction
 * and are left out of equals, hashCode and copy.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import android.text.SpannableString
import android.text.SpannedString

import com.evvotec.app.hiclass.android.net.model.PostStatus
import com.evvotec.app.hiclass.android.net.model.PostType

/**
 * Because the class is sealed, a when over its four subtypes can be exhaustive without an else
 * branch.
 */
sealed class ClassDetailResultModel {

    /**
     * 게시물
     */
    data class PostModel(
        val postType: PostType,
        val isMustRead: Boolean = false,
        val titleSpannable: SpannableString,
        val postedDate: String,
        var writeUerName: String,
        val postStatus: PostStatus,
        val thumbnailPath: String,              // 대표이미지
        var replyCount: Int,
        var fileCount: Int,
        val currentId: String,                  // 현 postId
        val boardName: String,
        val version: String? = null,
        val contentSpannable: SpannedString,
        val link: String?,
        val deadline: String?,
        val files: List<SearchResultFile> = listOf(),
        val postCommentUsed: Boolean?
    ) : ClassDetailResultModel() {

        // 게시물 위 간격
        var isVisible12dpSpace = false

        // 게시물 위 간격
        var isVisible8dpSpace = false
    }

    /**
     * 답글
     */
    data class ReplyModel(
        val writeUserName: String,
        val writeUserThumbnailPath: String,
        val postedDate: String,
        val isSecret: Boolean = false,
        val currentId: String,                  // 현 replyId
        val contentSpannable: SpannedString,
        val emotionPath: String = "",
        val imagePath: String = "",
        val file: SearchResultFile? = null,
        val parentPost: PostModel
    ) : ClassDetailResultModel() {

        // 답글 위아래 구분선 및 여백 표시 여부
        var isVisibleTopDivider = false
        /**
         * Body properties are not copied by copy(), so a copied reply starts with every layout
         * flag back at false.
         */
        var isVisible20dpSpace = false

        /**
         * Two replies that differ only in these flags still compare equal.
         */
        var isVisibleBottomDivider = false

        // 검색 시 키워드 하이라이트 용도
        var highlightKeyword: String? = null

    }

    /**
     * As an object it has a single shared instance and carries no data, so one value can be
     * inserted between any two posts.
     */
    object DividerPostNextPost : ClassDetailResultModel()

    /**
     * Same single-instance marker, used where a reply is followed by the next post.
     */
    object DividerReplyNextPost : ClassDetailResultModel()
}
