/*
 * Paged response holding the embedded safe phones and links, where only page is non-null.
 */
package com.evvotec.app.hiclass.android.net.model

data class SafePhonesDto(
        val _embedded: SafePhones?,
        val _links: Linkz?,
        val page: Page)
