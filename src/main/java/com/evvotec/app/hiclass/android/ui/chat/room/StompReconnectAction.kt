/*
 * Exposes the fragment's stompSetting as a no-argument function.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

internal class StompReconnectAction(
    private val fragment:ChatRoomMainFragment
) : () -> Unit {
    override fun invoke() {
        fragment.stompSetting()
    }
}
