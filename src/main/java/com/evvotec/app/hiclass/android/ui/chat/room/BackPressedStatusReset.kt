/*
 * Resets every given message entity to HitalkMessageStatus.NONE by launching one status-update
 * flow per entity in the fragment's lifecycle scope; invoke returns without waiting for any update
 * to finish.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageStatus
import kotlinx.coroutines.flow.launchIn

internal class BackPressedStatusReset(
    private val fragment: ChatRoomMainFragment
) : suspend (List<HitalkMessageEntity>) -> Unit {

    override suspend fun invoke(chatMessageEntities: List<HitalkMessageEntity>) {
        // An empty list launches nothing, and each launched job is cancelled along with the
        // lifecycle scope.
        chatMessageEntities.forEach { entity ->
            fragment.localHitalkViewModel.updateChatMessageStatus(
                HitalkMessageStatus.NONE, entity.id
            )
                .launchIn(fragment.lifecycleScope)
        }
    }
}
