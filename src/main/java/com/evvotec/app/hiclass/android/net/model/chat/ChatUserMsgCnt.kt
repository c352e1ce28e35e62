/*
 * Wraps one non-null integer count in a data class.
 */
package com.evvotec.app.hiclass.android.net.model.chat

data class ChatUserMsgCnt(
    val count: Int
)
