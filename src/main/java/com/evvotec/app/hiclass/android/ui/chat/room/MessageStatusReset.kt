/*
 * Sets every non-encoding message status to NONE and submits the resulting list to the adapter.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageStatus

internal fun ChatRoomMainFragment.resetMessageStatuses(list: List<HitalkMessageEntity>) {
    // Only the list is copied; the entities are shared, so the caller's items are changed too.
    val list = ArrayList(list).apply {
        forEach { item ->
            // 인코딩 중인 메시지를 제외하고 상태를 초기화한다.
            if(!item.messageStatus.isEncoding()){
                item.messageStatus = HitalkMessageStatus.NONE
            }
        }
    }
    localMessageAdapter.submitList(list)
}
