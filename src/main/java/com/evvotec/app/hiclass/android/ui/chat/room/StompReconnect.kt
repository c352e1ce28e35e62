/*
 * Reconnects STOMP by disconnecting and waiting one second. It then connects with stompSetting as
 * the connect lambda and calls initSetting.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.stomplib.StompManager

import kotlinx.coroutines.delay

internal suspend fun ChatRoomMainFragment.reconnectStomp() {
    StompManager.log("disconnect2")
    StompManager.disconnect()
    delay(1000)
    StompManager.connect { stompSetting() }
    initSetting()
}
