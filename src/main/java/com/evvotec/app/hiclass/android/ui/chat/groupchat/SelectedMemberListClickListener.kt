/*
 * Receives the chat member whose delete button was tapped in the selected-members list.
 */
package com.evvotec.app.hiclass.android.ui.chat.groupchat

import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal

interface SelectedMemberListClickListener {
    fun onClick(item: ChatMemberListDataToReal)
}
