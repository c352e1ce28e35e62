package com.evvotec.app.hiclass.android.services

import android.content.Context
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.StickerItem
import com.evvotec.app.hiclass.android.net.model.StickerPack

/**
 * Holds the sticker packs and their stickers for the sticker keyboard, and remembers which pack
 * versions the user has already seen (a pack is new until its current version has been opened).
 * update() loads the stickers of every pack; stickerPacks is published only once all of them are
 * in, so the keyboard never shows a pack without its stickers.
 */
class StickerProvider(context: Context) {

    private val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val stickerItems = HashMap<Long, ArrayList<StickerItem>>()

    var stickerPacks: ArrayList<StickerPack>? = null
        private set

    fun update(packs: ArrayList<StickerPack>) {
        val seqs = packs.mapNotNull { it.packSeq }
        if (seqs.isEmpty()) {
            stickerPacks = packs
            return
        }
        var pending = seqs.size
        seqs.forEach { packSeq ->
            HiClassRepository.getInstance().stickerItemsSearch(packSeq) { _, search ->
                stickerItems[packSeq] = search?._embedded?.stickerItems ?: ArrayList()
                pending -= 1
                if (pending == 0) {
                    stickerPacks = packs
                }
            }
        }
    }

    fun getStickerItems(packSeq: Long): ArrayList<StickerItem>? = stickerItems[packSeq]

    /** True while the pack's current version has not been seen yet. */
    fun isNew(packSeq: Long): Boolean {
        val version = stickerPacks?.firstOrNull { it.packSeq == packSeq }?.packVersion ?: return false
        return prefs.getLong(key(packSeq), -1L) < version
    }

    /** Records the pack's current version as seen. */
    fun saveStickerPack(pack: StickerPack) {
        val packSeq = pack.packSeq ?: return
        prefs.edit().putLong(key(packSeq), pack.packVersion ?: 0L).apply()
    }

    private fun key(packSeq: Long) = "sticker_pack_$packSeq"

    companion object {
        private const val PREFS_NAME = "sticker_packs"
    }
}
