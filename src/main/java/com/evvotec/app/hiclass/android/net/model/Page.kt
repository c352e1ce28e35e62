/*
 * Holds paging metadata; number defaults to 0 only when the argument is omitted.
 */
package com.evvotec.app.hiclass.android.net.model

data class Page(
    val size: Long?,
    val totalElements: Long?,
    val totalPages: Long?,
    val number: Long? = 0
)
