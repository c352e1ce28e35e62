package com.evvotec.app.hiclass.android.ui.chat.data

//채팅 응답 가능 시간 / 요일 설정 데이터 클래스
data class ChatPossibleTimeSettingDTO(
    var time: ChatPossibleTimeDTO,
    var day: ChatPossibleDayDTO
)
