/*
 * Opens the full-screen photo viewer for a received multi-photo message. It passes the original
 * paths of the grid's current photos, drops entries without a path, and starts at the tapped
 * position.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.refactoring.ui.common.multiphoto.MultiPhotoDetailActivity

internal class ReceiverPhotoOpenDetail(
    private val holder: ChatMessageListAdapterV2.ReceiverPhotoMultiRoomMessageViewHolder,
) : (MultiPhotoAdapter, Int) -> Unit {
    override fun invoke(adapter: MultiPhotoAdapter, position: Int) {
        holder.binding.root.context.startActivity(MultiPhotoDetailActivity.create(
            holder.binding.root.context,
            adapter.currentList().mapNotNull { it.fileOriginalPath },
            position
        ))
    }
}
