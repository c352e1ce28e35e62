/*
 * Holds one page of post-read-user search results: embedded users, links and paging.
 */
package com.evvotec.app.hiclass.android.net.model

data class PostReadUserSearchModel(
    val _embedded: PostReadUsers? = null,
        val _links: Linkz? = null,
        val page: Page? = null
)
