package com.evvotec.app.hiclass.android.ui.chat

import androidx.annotation.StringRes

/**
 * Room check outcome; CanNotUsedRoom carries the message's string resource.
 */
sealed class RoomStatus {
    object None : RoomStatus()
    object CanUsedRoom : RoomStatus()
    data class CanNotUsedRoom(@StringRes val messageResId: Int) : RoomStatus()

    object InvalidRoom : RoomStatus()
    object NetworkFailed : RoomStatus()
    object Failed : RoomStatus()

}
