/*
 * Nests StickerPacks under _embedded, so reaching a pack takes two nullable steps.
 */
package com.evvotec.app.hiclass.android.net.model

data class StickerPacksSearch(
    val _embedded: StickerPacks? = null,
)
