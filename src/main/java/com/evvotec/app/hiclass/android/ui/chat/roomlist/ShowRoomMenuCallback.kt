/*
 * A one-argument callback that opens the fragment's menu dialog for the given room.
 */
package com.evvotec.app.hiclass.android.ui.chat.roomlist

import com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel

internal class ShowRoomMenuCallback(val fragment: ChatRoomListFragment) : Function1<HitalkRoomModel, Unit> {
    override fun invoke(item: HitalkRoomModel) {
        fragment.showRoomMenuDialog(item)
    }
}
