/*
 * Derives the request parameters for fetching posts from a class id, join type and post type. Each
 * derived value is a getter, so it is recomputed on every read rather than stored. Data class
 * equality and copy cover only the three constructor values.
 */
package com.evvotec.app.hiclass.android.refactoring.constants.query

import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.JoinType
import com.evvotec.app.hiclass.android.net.model.PostStatus
import com.evvotec.app.hiclass.android.net.model.PostType

sealed class PostQuery {
    open val page: Int = 0

    data class ClassPost(
        val classId: String,
        val joinType: JoinType,
        val postType: PostType
    ) : PostQuery() {
        val isFetchClassTopPost get() = (joinType == JoinType.CLASS)
        private val isClassPostType
            get() = (postType == PostType.NOTE) || (postType == PostType.BOARD)
                    || (postType == PostType.HOMEWORK) || (postType == PostType.ALBUM)
        // Upper bound on the post time: one minute from now, only for non-class post types
        val postLte get() = if (isClassPostType.not()) System.currentTimeMillis() + (60 * 1000) else null
        /**
         * With a CLASS join, ALL expands to NOTE, ALBUM, HOMEWORK and BOARD, so (CLASS, ALL) gives
         * four types while (CLASS, NOTE) gives [NOTE]. Any other join passes the single type
         * through unchanged.
         */
        val postTypeList get() = if (joinType == JoinType.CLASS) {
            if (postType == PostType.ALL) listOf(PostType.NOTE, PostType.ALBUM, PostType.HOMEWORK, PostType.BOARD) else listOf(postType)
        } else {
            listOf(postType)
        }
        val postStatusList get() = if (isClassPostType && (postType == PostType.ALL)) listOf(PostStatus.ALL) else null
        val parentIdList get() = if (isClassPostType) listOf(HICLASS_API_DOMAIN + "/clazzes/" + classId) else null
        val sort get() = "posted,desc"
    }
}
