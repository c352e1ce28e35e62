/*
 * Wraps the fragment's chat option menu handler as a function type, passing each clicked
 * ChatOptionModel to it.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.refactoring.model.ChatOptionModel

internal class ChatOptionClickHandler(
    private val fragment: ChatRoomMainFragment
) : (ChatOptionModel) -> Unit {
    override fun invoke(item: ChatOptionModel) {
        fragment.handlerClickChatOptionMenu(item)
    }
}
