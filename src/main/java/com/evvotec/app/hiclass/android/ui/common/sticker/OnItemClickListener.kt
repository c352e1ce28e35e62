/*
 * Receives a tap on one sticker cell, with the tapped view and its item.
 */
package com.evvotec.app.hiclass.android.ui.common.sticker

import android.view.View
import com.evvotec.app.hiclass.android.net.model.StickerItem

interface OnItemClickListener {
    fun onItemClicked(view: View, item: StickerItem)
}
