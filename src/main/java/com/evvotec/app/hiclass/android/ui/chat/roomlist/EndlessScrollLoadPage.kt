/*
 * Used as a no-argument callback: each call asks the room list view model to load the next page.
 */
package com.evvotec.app.hiclass.android.ui.chat.roomlist

import com.evvotec.app.hiclass.android.refactoring.viewmodel.HitalkRoomViewModel

internal class EndlessScrollLoadPage(val fragment: ChatRoomListFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.hitalkRoomViewModel.sendAction(HitalkRoomViewModel.HitalkRoomAction.LoadPaging)
    }
}
