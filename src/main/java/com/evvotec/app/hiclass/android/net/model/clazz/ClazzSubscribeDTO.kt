/*
 * Wraps one page of embedded subscriptions together with its links and paging data.
 */
package com.evvotec.app.hiclass.android.net.model.clazz

data class ClazzSubscribeDTO(
    val _embedded: ClazzSubscribes,
    val _links: Linkz,
    val page: Page
)
