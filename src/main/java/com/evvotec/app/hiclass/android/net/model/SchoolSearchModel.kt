/*
 * Wraps a paged search response: embedded results, links and page data, all nullable.
 */
package com.evvotec.app.hiclass.android.net.model

data class SchoolSearchModel(
        val _embedded: EmbeddedSchool? = null
        , val _links: Link? = null
        , val page: Page? = null)
