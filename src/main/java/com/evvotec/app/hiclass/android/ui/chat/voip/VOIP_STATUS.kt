package com.evvotec.app.hiclass.android.ui.chat.voip

/** Outcome of a voice call, sent to the server by its name. */
enum class VOIP_STATUS {
    CONNECT, DISCONNECT, REJECT, MISS
}
