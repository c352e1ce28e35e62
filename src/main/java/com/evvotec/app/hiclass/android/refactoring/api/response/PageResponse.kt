/*
 * Holds paging counts, all nullable; number defaults to zero if omitted.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

data class PageResponse (
    val size: Long?,
    val totalElements: Long?,
    val totalPages: Long?,
    val number: Long? = 0
)
