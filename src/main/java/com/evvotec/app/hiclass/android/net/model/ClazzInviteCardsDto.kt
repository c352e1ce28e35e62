/*
 * Combines embedded invite cards, links and page details; each part may be null.
 */
package com.evvotec.app.hiclass.android.net.model

data class ClazzInviteCardsDto(
    val _embedded: ClazzInviteCards? = null,
    val _links: Linkz? = null,
    val page: Page? = null)
