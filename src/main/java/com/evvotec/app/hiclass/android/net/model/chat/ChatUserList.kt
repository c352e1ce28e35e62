/*
 * Wraps a mutable ArrayList of ClazzSubscribesDTO entries as one value.
 */
package com.evvotec.app.hiclass.android.net.model.chat

import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO

import java.util.ArrayList

data class ChatUserList(
    val userList: ArrayList<ClazzSubscribesDTO>
)
