/*
 * Two callbacks for a member list: one shows a profile from a ClazzSubscribesDTO, the other
 * reports a check on a ChatMemberListDataToReal row.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal

interface ChatMemberClickListener {
    fun showProfile(item: ClazzSubscribesDTO)
    fun onCheck(item: ChatMemberListDataToReal)
}
