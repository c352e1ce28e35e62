package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.refactoring.ui.consulation.ConsultationModel
import com.evvotec.app.hiclass.android.refactoring.ui.consulation.ConsultationType
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class GetUserChatTime {
    data class Response(
        val userChatDay: String?,
        val userChatStartTime: String?,
        val userChatEndTime: String?,
        val isChatTime: Boolean,
        val isUseChat: Boolean?,
        val isOverChat: Boolean?
    ) : BaseResponse<ConsultationModel>() {
        override fun mapper(): ConsultationModel {
            // Times must be four-digit 24-hour strings, e.g. "0930" parses to 09:30; any other
            // shape makes LocalTime.parse throw.
            val dateTimeFormatter = DateTimeFormatter.ofPattern("HHmm")

            // The chat-time flag holds unless isUseChat is explicitly false, so null passes;
            // isOverChat passes as the server keeps it (true: chats are taken outside the hours too).
            return ConsultationModel(
                ConsultationType.HITALK,
                userChatDay ?: "",
                userChatStartTime?.let { LocalTime.parse(it, dateTimeFormatter) },
                userChatEndTime?.let { LocalTime.parse(it, dateTimeFormatter) },
                isChatTime && isUseChat != false,
                isUseChat,
                isOverChat
            )
        }
    }
}
