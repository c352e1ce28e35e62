/*
 * Opens the full-screen photo viewer for a sent multi-photo message. It passes the grid's original
 * paths without null entries and starts at the tapped position.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.refactoring.ui.common.multiphoto.MultiPhotoDetailActivity

internal class SenderPhotoOpenDetail(
    private val holder: ChatMessageListAdapterV2.SenderPhotoMultiRoomMessageViewHolder,
) : (MultiPhotoAdapter, Int) -> Unit {
    override fun invoke(adapter: MultiPhotoAdapter, position: Int) {
        // Unlike the received-message version, it opens nothing until both fileCount and data are
        // bound.
        holder.binding.fileCount ?: return
        holder.binding.data ?: return

        holder.binding.root.context.startActivity(MultiPhotoDetailActivity.create(
            holder.binding.root.context,
            adapter.currentList().mapNotNull { it.fileOriginalPath },
            position
        ))
    }
}
