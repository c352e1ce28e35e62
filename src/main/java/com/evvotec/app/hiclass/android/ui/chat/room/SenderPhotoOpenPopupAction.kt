/*
 * Hands the holder's bound message to the adapter's listener to open its popup. It is skipped
 * while no message is bound.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

internal class SenderPhotoOpenPopupAction(
    private val holder: ChatMessageListAdapterV2.SenderPhotoMultiRoomMessageViewHolder,
    private val adapter: ChatMessageListAdapterV2,
) : () -> Unit {
    override fun invoke() {
        holder.binding.data?.let {
            adapter.onChatMessageListener.onOpenPopup(it)
        }
    }
}
