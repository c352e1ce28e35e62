/*
 * Pairs a nullable user string with an optional list of messages.
 */
package com.evvotec.app.hiclass.android.ui.chat.data

data class ChatTimestampData(
    var user: String? = null,
    var messages: ArrayList<String>? = null
)
