/*
 * Paged search result: an EmbeddedOnceCheck wrapper, links and Page metadata; only the embedded
 * part has no default.
 */
package com.evvotec.app.hiclass.android.net.model

data class OnceCheckSearchModel(
    val _embedded: EmbeddedOnceCheck?,
    val _links: Link? = null,
    val page: Page? = null
)
