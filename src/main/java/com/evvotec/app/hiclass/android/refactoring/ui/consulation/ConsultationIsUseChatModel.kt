package com.evvotec.app.hiclass.android.refactoring.ui.consulation

import com.evvotec.app.hiclass.android.refactoring.api.response.PatchUserIsUseChat

/**
 * 챗 전문가 응대 가능 확인 데이터 클래스
 */
data class ConsultationIsUseChatModel(
    val isUseChat: Boolean = true
) {
    /**
     * 자신이 원하는 변경된 값을 UserIsUseChat.Request 로 매핑해서 반환한다.
     */
    fun toUserIsUseChat() = PatchUserIsUseChat.Request(isUseChat = isUseChat)
}
