/*
 * Nests StickerItems under _embedded, so reaching an item takes two nullable steps.
 */
package com.evvotec.app.hiclass.android.net.model

data class StickerItemsSearch(
    val _embedded: StickerItems? = null,
)
