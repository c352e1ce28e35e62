/*
 * Scrolls the chat container to its bottom position when messages arrive. The list itself is not
 * read.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity

internal suspend fun ChatRoomMainFragment.moveToBottomAfterMessages(list: List<HitalkMessageEntity>) {
    containerMoveToBottomPosition()
}
