/*
 * Paging metadata: page size, totals, and the current page number.
 */
package com.evvotec.app.hiclass.android.net.model.clazz

data class Page(
    val size: Int,
    val totalElements: Int,
    val totalPages: Int,
    val number: Int
)
