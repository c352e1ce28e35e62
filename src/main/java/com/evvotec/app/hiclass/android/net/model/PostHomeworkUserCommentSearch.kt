/*
 * Wraps one page of comments: the embedded list, links and paging data, each optional.
 */
package com.evvotec.app.hiclass.android.net.model

data class PostHomeworkUserCommentSearch(
    var _embedded: PostHomeworkUserComments? = null,
    val _links: Linkz? = null,
    val page: Page? = null
)
