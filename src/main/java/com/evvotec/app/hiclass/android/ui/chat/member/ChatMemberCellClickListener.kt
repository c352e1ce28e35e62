/*
 * Declares the callbacks a chat member row raises, one per tappable action, each receiving that
 * row's ChatMemberListDataToReal item.
 */
package com.evvotec.app.hiclass.android.ui.chat.member

import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal

interface  ChatMemberCellClickListener {
    fun onClick(item: ChatMemberListDataToReal)
    fun onMutiChat(item: ChatMemberListDataToReal)
    fun onAnnounce(item:ChatMemberListDataToReal)
    fun onHiTalk(item: ChatMemberListDataToReal)
    fun onHiCall(item: ChatMemberListDataToReal)
}
