/*
 * Confirms the read-all dialog for one room by calling readAll with its room and last message ids;
 * the list refreshes only on success.
 */
package com.evvotec.app.hiclass.android.ui.chat.roomlist

import com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog

internal class ReadMultiDialogAction(
    private val fragment: ChatRoomListFragment,
    private val item: HitalkRoomModel,
    private val dialog: TwoButtonDialog
) {
    suspend fun execute() {
        val success = fragment.hitalkRoomViewModel.readAll(item.roomId, item.lastMessageId)
        if(success){
            fragment.refreshRoomList()
        }
        // Dismissed on failure too.
        dialog.dismiss()
    }
}
