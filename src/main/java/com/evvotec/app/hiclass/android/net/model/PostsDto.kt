/*
 * Paged response envelope: posts under _embedded, plus links and page data, each optional.
 */
package com.evvotec.app.hiclass.android.net.model

data class PostsDto(
    val _embedded: Posts? = null,
    val _links: Linkz? = null,
    val page: Page? = null
)
