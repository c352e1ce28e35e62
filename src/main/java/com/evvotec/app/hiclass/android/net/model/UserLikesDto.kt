/*
 * Wraps the like lists with links and page data, all nullable.
 */
package com.evvotec.app.hiclass.android.net.model

data class UserLikesDto (
    val _embedded: UserLikes?,
    val _links: Linkz?,
    val page: Page?
)
