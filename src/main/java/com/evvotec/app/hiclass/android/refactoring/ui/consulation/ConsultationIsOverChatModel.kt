package com.evvotec.app.hiclass.android.refactoring.ui.consulation

import com.evvotec.app.hiclass.android.refactoring.api.response.PatchUserIsOverChat

/**
 * 챗 전문가 시간외 수락 데이터 클래스
 */
data class ConsultationIsOverChatModel(
    val isOverChat: Boolean = false
) {
    /**
     * 자신이 원하는 변경된 값을 UserIsOverChat.Request 로 매핑해서 반환한다.
     */
    fun toUserIsOverChat() = PatchUserIsOverChat.Request(isOverChat = isOverChat)
}
