package com.evvotec.app.hiclass.android.refactoring.hitlak

import androidx.recyclerview.widget.GridLayoutManager

class PhotoSpanSizeLookup(
    private val holder: LocalHitalkMessageAdapter.LocalMultiPhotoMessageViewHolder,
    private val manager: GridLayoutManager
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        var count = holder.binding.filesCount ?: 0
        // Trailing items that don't fill a row of three get a wider span
        return if (count == 0) manager.spanCount else when (count % 3) {
            0 -> 2
            // For example, count 5 gives positions 0–2 span 2 and positions 3–4 span 3.
            2 -> if (position <= count - 3) 2 else 3
            else -> if (position < count - 4) 2 else 3
        }
    }
}
