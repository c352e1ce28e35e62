/*
 * Combines embedded notifications with links and page data; any part may be null.
 */
package com.evvotec.app.hiclass.android.net.model

data class NotificationsDto(
    val _embedded: Notifications? = null,
    val _links: Linkz? = null,
    val page: Page? = null,
)
