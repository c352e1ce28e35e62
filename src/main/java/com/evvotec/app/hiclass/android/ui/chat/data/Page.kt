/*
 * Carries paging counts, all nullable; the page number defaults to 0.
 */
package com.evvotec.app.hiclass.android.ui.chat.data

data class Page(
    val size: Int?,
    val totalElements: Int?,
    val totalPages: Int?,
    val number: Int? = 0
)
