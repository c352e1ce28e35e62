/*
 * Callbacks for one chat member row: a plain click, and a notice after its select, P or S flag is
 * toggled.
 */
package com.evvotec.app.hiclass.android.ui.chat.groupchat

import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal

interface SelectChatMemberClickListener {
    fun onClick(item : ChatMemberListDataToReal)

    fun onSelectClick(item : ChatMemberListDataToReal)

    fun onPSClick(item : ChatMemberListDataToReal)

    fun onSSClick(item : ChatMemberListDataToReal)
}
