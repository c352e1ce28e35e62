package com.evvotec.app.hiclass.android.net.model.chat

import com.evvotec.app.hiclass.android.net.model.clazz.Clazz
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO

/**
 * @description: Chat settings
 */
data class ChatSettings(
    var master: ChatUser?,
    var sender: ChatUser,
    var members: ArrayList<ClazzSubscribesDTO>? = ArrayList(),
    var clazz: Clazz?,
    var user: ChatUserSetting?
)
