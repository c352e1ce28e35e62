/*
 * Paged wrapper pairing an embedded PostCalenders list with Linkz links and Page data.
 */
package com.evvotec.app.hiclass.android.net.model

data class PostCalenderDto(
    val _embedded: PostCalenders?,
    val _links:Linkz?,
    val page: Page?
)
