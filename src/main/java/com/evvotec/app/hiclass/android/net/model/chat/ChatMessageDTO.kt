/*
 * Holds one chat message or room entry, with its settings, member lists and client-only display
 * flags. The companion functions build instances either from one of two API response types or as a
 * locally made notice item. Instances are mutable: the updateForPayload methods overwrite chosen
 * fields in place from another instance. The permission check matches the current user's uuid from
 * MyInfo against the settings members.
 */
package com.evvotec.app.hiclass.android.net.model.chat

import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.api.response.GetChatRooms
import com.evvotec.app.hiclass.android.refactoring.api.response.GetMyChatRoom

data class ChatMessageDTO (
    val room: String = "",
    val currentId: String = "",
    val sender: String = "",
    var contentType: String = "",
    var content: String = "",
    var updatedTimestamp :Long = 0L,
    var insertedTimestamp :Long = 0L,
    var expiredTimestamp :Long = 0L,
    val last :Boolean = false,
    val classId :String? = "",

    var settings : ChatSettings? = null,

    var invitedMembers: ArrayList<String> = arrayListOf(),

    var joinedMembers: ArrayList<String> = arrayListOf(),

    var leaveMembers: ArrayList<String> = arrayListOf(),

    val connectedMembers: ArrayList<String> = arrayListOf(),

    var readMembers: ArrayList<String> = arrayListOf(),

    var _links: ChatMessageLinkz? = null,


    var isShowTitleDate: Boolean = false,

    var pushUsed: Boolean = true,

    var chatUsed :Boolean = false,

    var hideDeleteButton: Boolean = false,
    // 방 type 판별을 위한 필드 (기본값은 "PERSON" 입니다.)
    var roomType: String = "PERSON",

    var roomName: String = "",
    var personRoomName: String = "",

    var readCount: Int = 0,

    // 시스템 메세지를 출력하기 위해
    var noticeMessage : String? = "",


    val errorCode :String? = null,
    var errorMessage :String? = null,

    var notificationId : NotificationId? = null,

    // 이하 속성은 DTO에 없는 값인 클라이언트 내부용

    // 날짜 표시 여부
    var isShowDateTime: Boolean = true,
    // 프로필과 닉네임 표시 여부
    var isShowProfile: Boolean = true
) {
    companion object {
        fun copy(item: GetChatRooms.Response.ChatMessage): ChatMessageDTO {
            val classId = item.generateClassId()
            // With no settings this is false; otherwise it is true only when the user's own pushUsed
            // is exactly true, so a null counts as false.
            val pushUsed = item.settings?.let { it.user?.pushUsed == true } ?: false

            // Only identity, content, settings, three member lists, pushUsed, roomType and
            // personRoomName are set here, so timestamps, last, readMembers and _links keep their
            // defaults; roomType is stored as the name of the response's roomType.
            return ChatMessageDTO(
                room = item.room,
                currentId = item.currentId,
                sender = item.sender,
                contentType = item.contentType,
                content = item.content,
                classId = classId,

                settings = item.settings,
                invitedMembers = item.invitedMembers,
                joinedMembers = item.joinedMembers,
                leaveMembers = item.leaveMembers,

                pushUsed = pushUsed,

                roomType = item.roomType.name,
                personRoomName = item.personRoomName

            )
        }

        fun copy(item: GetMyChatRoom.Response.ChatMessage): ChatMessageDTO {
            // Maps the response field by field, but errorCode is not passed and stays null,
            // roomName stays empty, and isShowDateTime and isShowProfile stay true.
            return ChatMessageDTO(
                room = item.room,
                currentId = item.currentId,
                sender = item.sender,
                contentType = item.contentType,
                content = item.content,
                updatedTimestamp = item.updatedTimestamp,
                insertedTimestamp = item.insertedTimestamp,
                expiredTimestamp = item.expiredTimestamp,
                last = item.last,
                classId = item.classId,

                settings = item.settings,
                invitedMembers = item.invitedMembers,
                joinedMembers = item.joinedMembers,
                leaveMembers = item.leaveMembers,

                connectedMembers = item.connectedMembers,

                readMembers = item.readMembers,

                _links = item._links,

                isShowTitleDate = item.isShowTitleDate,

                pushUsed = item.pushUsed,
                chatUsed = item.chatUsed,

                hideDeleteButton = item.hideDeleteButton,
                roomType = item.roomType,
                personRoomName = item.personRoomName,
                readCount = item.readCount,
                noticeMessage = item.noticeMessage,

                errorMessage = item.errorMessage,
                notificationId = item.notificationId

            )
        }

        /**
         * Builds a local notice entry with no room or sender; contentType "ETC" makes
         * isRealMessage return false for it, and isShowTitleDate is set true.
         */
        fun createETC(timestamp: Long): ChatMessageDTO {
            return ChatMessageDTO(
                contentType = "ETC",
                insertedTimestamp = timestamp,
                isShowTitleDate = true,
                noticeMessage = "대화 시 서로 존중하는 마음으로 이용해 주세요.\n욕설, 비방, 허위 내용 등의 불쾌감을 주거나\n명예훼손의 내용은 작성할 수 없습니다."
            )
        }
    }

    fun hasManagerPermission() : Boolean{
        // singleOrNull gives null both when no member matches and when two or more match, so a
        // duplicated member entry grants no permission.
        val dto = settings?.members?.singleOrNull { it.user.currentId == MyInfo.getInstance().uuid }
        // A null member, or a role such as "MEMBER", yields false; only the exact strings "OWNER"
        // and "MANAGER" pass.
        return dto?.memberRole == "OWNER" || dto?.memberRole == "MANAGER"
    }


    fun mapper() : ChatMessageDTO {
        // Replaces settings.clazz with its own mapper() result; when settings or clazz is null
        // nothing changes.
        settings?.let { s ->
            s.clazz = s.clazz?.mapper()
        }
        // Returns the same instance so the call can be chained after a copy.
        return this
    }

    /**
     * 실제 메세지의 활동인지를 판단한다.
     */
    fun isRealMessage() : Boolean {
        // The match is exact and case-sensitive: "TEXT" gives true, "JOIN" gives false, and "join"
        // gives true.
        return !listOf("KICK", "LEAVE", "JOIN", "ETC", "INVITE").any{ contentType == it}

    }

    /**
     * 대화 읽음 표시를 업데이트 한다.
     */
    fun updateForPayloadReadMessage(updateItem : ChatMessageDTO) {
        // These assignments replace the list references; they do not merge them. leaveMembers and
        // connectedMembers are left unchanged.
        this.readMembers =  updateItem.readMembers
        this.invitedMembers = updateItem.invitedMembers
        this.joinedMembers = updateItem.joinedMembers

    }

    fun updateForPayloadDeleteMessage(updateItem : ChatMessageDTO) {
        // Only the type and body are taken from the update; members, timestamps and settings stay
        // as they were.
        this.contentType = updateItem.contentType
        this.content = updateItem.content
    }

    fun updateForPayloadUpdateMessage(updateItem : ChatMessageDTO) {
        // Copies only the two client-side display flags, which no API response sets.
        this.isShowDateTime = updateItem.isShowDateTime
        this.isShowProfile = updateItem.isShowProfile
    }
}
