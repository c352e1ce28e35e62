/*
 * Wraps a paged scrap listing with its links and page data.
 */
package com.evvotec.app.hiclass.android.net.model

data class UserScrapsDto(
    val _embedded: UserScraps?,
    val _links: Linkz?,
    val page: Page?
) {}
