/*
 * Groups a listing's embedded items, links and page info; each part is optional and defaults to
 * null.
 */
package com.evvotec.app.hiclass.android.net.model

data class CpMainList(
        val _embedded: CpMains? = null,
        val _links: Linkz? = null,
        val page: Page? = null
)
