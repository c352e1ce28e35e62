package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.model.ChatRoomType
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel

/**
 * One HiTalk room as the room lists show it, built from the server's room record by the mappers of
 * GetChatRooms / GetMyChatRoom. The texts are ready for display (newMessageCount is "0".."+99",
 * groupMemberCount is "" for 1:1 rooms). isRoomPush is true when the room's notifications are
 * turned off (the list then shows the muted mark). failMessage / failedMessage are set when the
 * user's last message could not be sent.
 */
data class HitalkRoomModel(
    val roomId: String,
    val content: String,
    val roomName: String,
    val className: String,
    val classId: String,
    val lastMessage: CharSequence,
    val lastMessageSender: String,
    val lastMessageDateTime: String,
    val lastMessageTimeStamp: Long,
    val newMessageCount: String,
    val groupMemberCount: String,
    val isShowGroupMemberCount: Boolean,
    val isRoomPush: Boolean,
    val roomProfile: Any,
    val settings: Settings,
    val roomType: ChatRoomType,
    val originalItem: ChatMessageDTO,
    val lastMessageId: String,
    val isPin: Boolean,
    val keyword: List<String> = emptyList(),
    val opponent: Opponent? = null
) {
    var isChecked: Boolean = false
    var failMessage: String? = null
    var failedMessage: Boolean = false

    val isFailedMessage: Boolean
        get() = failedMessage

    /** True when the user manages (owns or is a manager of) the room's class. */
    val isManager: Boolean
        get() = ClassViewModel.getClassSubscribeViewByClassId(classId)?.memberRole.let { it == "OWNER" || it == "MANAGER" }

    fun isVisibleFailedMessage(): Boolean = failedMessage

    /** The unread count shows only when there is something unread and no failed message. */
    fun isVisibleMessageCount(): Boolean = !failedMessage && newMessageCount != "0"

    /** The text under the room's name: the failed message when there is one, else the last message. */
    fun visibleLastMessage(): CharSequence = if (failedMessage) failMessage ?: lastMessage else lastMessage

    /** A member's chat and call hours (days and hh:mm times as the server gives them). */
    data class Settings(
        val userChatDay: String = "",
        val userChatEndTime: String = "",
        val userChatStartTime: String = "",
        val userCallDay: String = "",
        val userCallEndTime: String = "",
        val userCallStartTime: String = "",
        val isUseChat: Boolean? = null,
        val isOverChat: Boolean? = null
    )

    /** The other member of a 1:1 room; isChatTime says whether they can be messaged now. */
    data class Opponent(
        val userId: String? = null,
        val memberRole: String? = null,
        val isChatTime: Boolean = true,
        val settings: Settings? = null
    )
}
