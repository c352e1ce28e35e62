/*
 * Pairs a nullable ClazzSubscribesDTO with a required layout type string.
 */
package com.evvotec.app.hiclass.android.ui.chat.data

import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO

data class ChatMemberListDataToReal(
    val dto : ClazzSubscribesDTO?,
    val layoutType : String
)
