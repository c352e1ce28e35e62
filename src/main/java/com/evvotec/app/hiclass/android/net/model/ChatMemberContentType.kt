/*
 * Enumerates four member content kinds: TITLE, ITEM, DIVISION and ANNOUNCE.
 */
package com.evvotec.app.hiclass.android.net.model

enum class ChatMemberContentType {
    TITLE, ITEM, DIVISION, ANNOUNCE
}
