/*
 * Classifies a chat room as exactly one of two values, PERSON or GROUP.
 */
package com.evvotec.app.hiclass.android.net.model

enum class ChatRoomType {
    PERSON, GROUP
}
