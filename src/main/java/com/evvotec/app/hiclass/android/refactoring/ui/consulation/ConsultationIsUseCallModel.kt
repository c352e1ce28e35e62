package com.evvotec.app.hiclass.android.refactoring.ui.consulation

import com.evvotec.app.hiclass.android.refactoring.api.response.PatchUserIsUseCall

/**
 * 콜 전문가 응대 가능 확인 데이터 클래스
 */
data class ConsultationIsUseCallModel(
    val isUseCall: Boolean = true
) {
    /**
     * 자신이 원하는 변경된 값을 UserIsUseCall.Request 로 매핑해서 반환한다.
     */
    fun toUserIsUseCall() = PatchUserIsUseCall.Request(isUseCall = isUseCall)
}
