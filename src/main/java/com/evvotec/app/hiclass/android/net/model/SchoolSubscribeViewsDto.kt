/*
 * Combines the embedded subscription list with its links and Page paging data, each nullable.
 */
package com.evvotec.app.hiclass.android.net.model

data class SchoolSubscribeViewsDto(
    val _embedded: SchoolSubscribeViews? = null,
    val _links: Linkz? = null,
    val page: Page? = null
)
