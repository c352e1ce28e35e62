/*
 * Gives each photo in a sent multi-photo grid span 2 or 3 from the bound fileCount. With no count,
 * or a count of zero, an item spans the full row.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import androidx.recyclerview.widget.GridLayoutManager

class SenderPhotoSpanSizeLookup(
    private val holder: ChatMessageListAdapterV2.SenderPhotoMultiRoomMessageViewHolder,
    private val manager: GridLayoutManager,
) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val total = holder.binding.fileCount ?: 0
        if (total == 0) return manager.spanCount

        // Trailing items that don't fill a row of three get the wider span
        return when (total % 3) {
            // Counts divisible by three, such as 6, give every photo span 2.
            0 -> {
                2
            }

            2 -> {
                // For 8 photos, positions 6 and 7 get 3, and positions 0 to 5 get 2.
                if (position > total - 3) {
                    3
                } else {
                    2
                }
            }

            else -> {
                // For remainder 1, such as 10 photos, positions 0 to 5 get 2 and 6 to 9 get 3. A
                // single photo gets 3.
                if (position < total - 4) {
                    2
                } else {
                    3
                }
            }
        }
    }
}
