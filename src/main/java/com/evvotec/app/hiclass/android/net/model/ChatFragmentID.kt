/*
 * Enumerates two identifiers, MAIN and CHAT, for telling chat fragments apart.
 */
package com.evvotec.app.hiclass.android.net.model

enum class ChatFragmentID {
    MAIN, CHAT
}
