/*
 * Describes one sticker with seven nullable fields, each defaulting to null, so any of them may be
 * left out when an instance is built.
 */
package com.evvotec.app.hiclass.android.net.model

data class StickerItem(
    val stickerSeq: Long? = null,
    val packSeq: Long? = null,
    val stickerName: String? = null,
    val stickerThumbnail: String? = null,
    val stickerUrl: String? = null,
    val contentType: String? = null,
    val currentId: Long? = null,
)
