package com.evvotec.app.hiclass.android.ui.chat.room

internal class PushSettingToggleListener(private val fragment: ChatRoomMainFragment) : (Boolean) -> Unit {
    override fun invoke(pushUsed: Boolean) {
        // chatSettingForPushUsed reports the state to show: the stored pushUsed on success, its
        // opposite on failure (whose error the view model shows itself).
        fragment.binding.containerChatRoomMenu.ckSettingChatNoti.isChecked = pushUsed
    }
}
