/*
 * Holds one chat member entry with name, layout type, possible talk time and type, all required
 * strings.
 */
package com.evvotec.app.hiclass.android.ui.chat.data

data class ChatMemberListData(
    val name : String,
    val layoutType : String,
    val possibleTalkTime : String,
    val type : String,
)
