/*
 * Picks a new message status, stores it through the view model, and mirrors it in the adapter each
 * time the update flow emits, collecting in the given scope.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 업로드 작업 시작전 메시지 상태 변경
 * isStartWork
 */
internal fun ChatRoomMainFragment.launchMessageStatusUpdate(isStartWork: Boolean, model: HitalkMessageEntity, scope:CoroutineScope) {
    // For example, starting work on an ENCODING_STOP message gives ENCODING_WAIT, any other status
    // gives PROGRESSING, and a false isStartWork always gives SENDING.
    val updateData = if(isStartWork) {
        // 인코딩이 멈춘 메시지는 인코딩 대기 상태로 되돌린다.
        if(model.messageStatus == HitalkMessageStatus.ENCODING_STOP) HitalkMessageStatus.ENCODING_WAIT else HitalkMessageStatus.PROGRESSING
    } else{
        HitalkMessageStatus.SENDING
    }
    localHitalkViewModel.updateChatMessageStatus(updateData, model.id)
        .onEach {
            localMessageAdapter.updateItem(model.id, updateData, 99)
        }
        .launchIn(scope)
}
