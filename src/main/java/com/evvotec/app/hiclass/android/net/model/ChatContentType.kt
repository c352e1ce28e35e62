/*
 * Enumerates sixteen chat content kinds, from INVITE through ETC as the last entry.
 */
package com.evvotec.app.hiclass.android.net.model

enum class ChatContentType {
    INVITE, JOIN, CHAT, LEAVE, READ, DELETE, PHOTO, FILE, READMULTI,
    VIDEO, KICK, STICKER, PHOTOMULTI, SHARE, TERMINATE ,ETC
}
