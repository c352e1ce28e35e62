/*
 * Collects each saved message entity from a flow and inserts it into the fragment's message
 * adapter. For upload-type content it then starts an upload work for the entity's id, and after
 * that it scrolls the list to the bottom. The fragment, content type, message and content given at
 * construction are reused for every emitted entity.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.refactoring.ext.isUploadType
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * 일반 전송 메시지
 * 저장된 메시지를 목록에 추가하고 업로드 대상이면 업로드 작업을 시작
 */
internal class CommonMessageCollector(
    private val fragment : ChatRoomMainFragment,
    private val contentType: ChatContentType,
    private val message: ChatMessageDTO,
    private val content: String
) : FlowCollector<HitalkMessageEntity> {
    override suspend fun emit(value: HitalkMessageEntity) {
        with(fragment) {
            // UI갱신
            localMessageAdapter.insertItem(value)

            if (contentType.isUploadType()) {
                // Encoding is requested only for VIDEO content while the app's chat video encoding
                // preference is on; every other upload type passes false.
                startUploadWork(
                    message.room,
                    contentType,
                    content,
                    value.id,
                    contentType == ChatContentType.VIDEO && AppMain.prefs.isChatVideoEncoding
                )
            }

            // Runs for every emitted entity, whether or not an upload was started.
            containerMoveToBottomPosition()
        }
    }
}
