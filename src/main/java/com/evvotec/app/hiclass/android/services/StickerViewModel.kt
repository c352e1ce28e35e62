/*
 * Loads the sticker packs, and the items of one chosen pack, from HiClassRepository into LiveData
 * that a UI observes. Each fetch sets the inherited isLoading to true, and the repository callback
 * then stores the result and clears the flag. The response code is ignored, and a null response or
 * a missing _embedded overwrites the old value with null.
 */
package com.evvotec.app.hiclass.android.services

import androidx.lifecycle.MutableLiveData

import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.StickerItems
import com.evvotec.app.hiclass.android.net.model.StickerPack
import com.evvotec.app.hiclass.android.ui.BaseViewModel

class StickerViewModel: BaseViewModel() {
    var stickerPacks = MutableLiveData<ArrayList<StickerPack>>()
    var stickerItems = MutableLiveData<StickerItems>()

    fun fetchStickerPacks() {
        isLoading.value = true

        HiClassRepository.getInstance()
            .stickerPacksSearch { _, response ->
                stickerPacks.value = response?._embedded?.stickerPacks
                isLoading.value = false
            }
    }

    fun fetchStickerItems(packSeq: Long) {
        isLoading.value = true

        HiClassRepository.getInstance()
            .stickerItemsSearch(packSeq) { _, response ->
                stickerItems.value = response?._embedded
                isLoading.value = false
            }
    }
}
