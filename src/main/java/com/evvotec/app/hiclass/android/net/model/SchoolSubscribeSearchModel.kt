/*
 * Wraps one page of subscription search results with its embedded items, self link and page data.
 */
package com.evvotec.app.hiclass.android.net.model

data class SchoolSubscribeSearchModel(
    val _embedded: EmbeddedSchoolSubscribe?,
    val _links: Self?,
    val page: Page?
)
