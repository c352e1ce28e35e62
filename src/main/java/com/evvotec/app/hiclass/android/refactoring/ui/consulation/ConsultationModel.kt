package com.evvotec.app.hiclass.android.refactoring.ui.consulation

import com.evvotec.app.hiclass.android.refactoring.api.response.PatchUserCallTime
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchUserChatTime

import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * 전문가 상담 데이터 클래스
 */
data class ConsultationModel(
    val consultationType: ConsultationType,    // 상담 타입 (하이톡, 하이콜)
    val days: String = "",                     // 응대 가능 요일
    val startTime: LocalTime? = null,          // 응대 가능 시작 시간
    val endTime: LocalTime? = null,            // 응대 가능 종료 시간
    val isPossibleTime: Boolean = false,       // 응대 가능 시간 여부
    val isUseChat: Boolean? = null,            // 응대 가능 여부(챗)
    val isOverChat: Boolean? = null,           // 시간외 응대 수락 여부(챗)
    val isUseCall: Boolean? = null             // 응대 가능 여부(콜)
) {
    /**
     * 자신이 원하는 변경된 값을 UserChatTime.Request 로 매핑해서 반환한다.
     */
    fun toChatMapper(): PatchUserChatTime.Request =
        PatchUserChatTime.Request(userChatEndTime = endTime?.format(DateTimeFormatter.ofPattern("HHmm")) ?: "" ,
            userChatDay = days,
            userChatStartTime = startTime?.format(DateTimeFormatter.ofPattern("HHmm")) ?: ""
        )

    /**
     * 자신이 원하는 변경된 값을 UserCallTime.Request 로 매핑해서 반환한다.
     */
    fun toCallMapper(): PatchUserCallTime.Request =
        PatchUserCallTime.Request(userCallEndTime = endTime?.format(DateTimeFormatter.ofPattern("HHmm")) ?: "" ,
            userCallDay = days,
            userCallStartTime = startTime?.format(DateTimeFormatter.ofPattern("HHmm")) ?: ""
        )
}
