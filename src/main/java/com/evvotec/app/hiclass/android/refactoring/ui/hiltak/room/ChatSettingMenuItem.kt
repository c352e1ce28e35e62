package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.room

/** One choice of the room list's sort menu. */
data class ChatSettingMenuItem(
    val title: String
)
