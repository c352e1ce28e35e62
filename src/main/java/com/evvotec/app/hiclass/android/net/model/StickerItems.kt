/*
 * Holds an optional mutable list of StickerItem, null when none is given.
 */
package com.evvotec.app.hiclass.android.net.model

import java.util.ArrayList

data class StickerItems(
    val stickerItems: ArrayList<StickerItem>? = null,
)
