/*
 * Holds a top-search response: embedded clazz results and a link, both nullable.
 */
package com.evvotec.app.hiclass.android.net.model

data class ClazzTopSearchModel(
    val _embedded: EmbededClazzTop? = null,
    val _links: Link? = null
)
