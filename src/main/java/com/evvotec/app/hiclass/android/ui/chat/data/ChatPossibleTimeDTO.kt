package com.evvotec.app.hiclass.android.ui.chat.data

//채팅 응답 가능 시간 데이터 클래스
data class ChatPossibleTimeDTO(
    var am_pm: String = "",
    var hour: String = "",
    var minute: String = ""
)
