/*
 * Passes a clicked message entity to the fragment's commonMessage, with false as the second
 * argument.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity

internal class LocalMessageClickHandler(
    private val fragment: ChatRoomMainFragment
) : (HitalkMessageEntity) -> Unit {

    override fun invoke(message: HitalkMessageEntity) {
        fragment.commonMessage(message, false)
    }
}
