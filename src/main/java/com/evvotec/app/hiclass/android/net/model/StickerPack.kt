/*
 * Describes one sticker pack with nullable fields that default to null; only isNew is a var, so it
 * alone can change after the object is built.
 */
package com.evvotec.app.hiclass.android.net.model

data class StickerPack(
    val packSeq: Long? = null,
    val packName: String? = null,
    val packThumbnail: String? = null,
    val packVersion: Long? = null,
    val packOrder: Long? = null,
    val userType: String? = null,
    val currentId: Long? = null,
    var isNew: Boolean? = null,
)
