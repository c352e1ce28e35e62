/*
 * Search result holding embedded classes, a link and page details, each nullable.
 */
package com.evvotec.app.hiclass.android.net.model

data class ClazzSearchModel (
        val _embedded: EmbededClazz? = null,
        val _links:    Link?        = null,
        val page:      Page?        = null)
