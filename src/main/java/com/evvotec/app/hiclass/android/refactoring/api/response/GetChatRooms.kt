/*
 * Turns one page of a chat room list response into HitalkRoomModel rows for display. Response
 * holds the page info and an Embedded list of ChatMessage entries, and each entry's mapper()
 * builds its row. To do so it merges the invited, joined and left member id lists, reads the room
 * settings and the last message, and works out whether the other party can be chatted with right
 * now. The helpers read the current user's uuid from MyInfo.instance and load strings through
 * AppMain.instance, so both must be ready before mapper() is called. Sort supplies the sort value
 * for the list request.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.ChatRoomType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.net.model.chat.ChatSettings
import com.evvotec.app.hiclass.android.net.model.chat.attachFile
import com.evvotec.app.hiclass.android.net.model.chat.attachMultiPhoto
import com.evvotec.app.hiclass.android.net.model.chat.shareData
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.net.model.clazz.userDisPlayNameAndType
import com.evvotec.app.hiclass.android.refactoring.ext.isBetween
import com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.toHtml
import com.evvotec.app.hiclass.android.utils.DateUtils
import java.time.LocalDateTime

class GetChatRooms {
    data class Response(
        val _embedded: Embedded,
        val page: PageResponse
    ) {
        /**
         * One chat room entry as the server sends it. Most of the derived text comes from
         * settings, and with settings null most generated fields end up empty or default.
         */
        data class ChatMessage(
            val roomType: ChatRoomType, // GROUP: 단체방, PERSON 1:1 채팅방
            val roomName: String, // 채팅방 이름
            val personRoomName: String, // 개인 채팅방 이름
            val content: String, // 메시지 내용
            val contentType: String, // 타입
            val invitedMembers: ArrayList<String> = arrayListOf(), // 초대
            val joinedMembers: ArrayList<String> = arrayListOf(), // 참여
            val leaveMembers: ArrayList<String> = arrayListOf(), // 퇴장
            val isPin: Boolean, // 핀 여부
            val settings: ChatSettings? = null,
            val sender: String, // 마지막 메시지 전송자
            val room: String,
            val keyword: List<String>?, // 검색 키워드, null 일 수 있음
            val currentId: String
        ) : BaseResponse<HitalkRoomModel>() {

            /**
             * Members are collected in a fixed order: all invited ids first, then joined and left
             * ids not already present. For example, invited [a, b], joined [b, c] and left [a, d]
             * give [a, b, c, d]. Duplicates already inside the invited list are kept.
             */
            private fun chatMembers(): List<String> {
                val displayMembers = arrayListOf<String>()

                val joinMembers = joinedMembers
                val inviteMembers = invitedMembers
                val leavesMembers = leaveMembers

                // 멤버의 경우 3가지 멤버 리스트를(초대, 참여, 퇴장) 모두 조회해야 멤버의 범위가 나옴.
                // (퇴장, 초대만 있는 경우 참여가 생략되었을 때)
                displayMembers.addAll(inviteMembers)

                // Joined ids are checked against the list built so far, so an id that was also
                // invited is not added twice.
                joinMembers.forEach { id ->
                    if (displayMembers.contains(id).not()) {
                        displayMembers.add(id)
                    }
                }

                // Left members still count toward the room's member range, so a one-to-one room
                // whose partner has left can still show that partner's name and photo.
                leavesMembers.forEach { id ->
                    if (displayMembers.contains(id).not()) {
                        displayMembers.add(id)
                    }
                }

                return displayMembers
            }

            private fun generateClassName(): String {
                // Gives an empty string when settings or its clazz is missing. Otherwise the class
                // name is decoded from HTML and then converted for emoji.
                return settings?.clazz?.className?.toHtml().toEmojiString() ?: ""
            }

            fun generateClassId(): String {
                return settings?.clazz?.currentId ?: ""
            }

            /**
             * PERSON rooms are named after the other members. Any other room type uses
             * personRoomName, then roomName, then a fixed group label, each tried in turn when the
             * previous one is blank.
             */
            private fun generateRoomName(): String {
                if (settings == null) return ""

                val members: MutableList<ClazzSubscribesDTO> = arrayListOf()

                // Keeps the first occurrence of each member, relying on ClazzSubscribesDTO
                // equality.
                settings.members?.forEach { member ->
                    // 멤버 중복 제거
                    if (members.isEmpty() || members.contains(member).not()) {
                        members.add(member)
                    }
                }

                val displayMembers = chatMembers()
                var memberNameStringBuilder = StringBuilder()

                when (roomType) {
                    ChatRoomType.PERSON -> {
                        if (members.size > 0) {
                            members.forEach { member ->
                                if (MyInfo.instance.uuid == member.user.currentId) return@forEach
                                // A member's name is added only when their id appears in the
                                // merged invited, joined and left list.
                                displayMembers.forEach { id ->
                                    if (id == member.user.currentId) {
                                        when {
                                            // A separator goes in only between names, giving for
                                            // example "Kim, Lee".
                                            memberNameStringBuilder.isNotEmpty() -> {
                                                memberNameStringBuilder.append(", ")
                                            }
                                        }

                                        memberNameStringBuilder.append(member.userDisPlayNameAndType())
                                    }
                                }
                            }

                            val memberString = memberNameStringBuilder.toString()
                            // When settings has members but none of them matches, the localized
                            // unknown-name text is shown in parentheses.
                            return if (memberString.isEmpty()) "(${
                                AppMain.instance.baseContext.getString(R.string.unknown_name)
                            })" else memberString
                        }

                        // A PERSON room with no members in settings gets an empty name.
                        return ""
                    }
                    else -> {
                        // 단체방 이름 처리
                        return personRoomName.ifBlank { roomName }.ifBlank { "단체방" }
                    }
                }
            }

            // 프로필
            private fun generateRoomProfile(): Any {
                // The result is either a String image path or an Int drawable resource, so callers
                // must handle both types.
                val members = settings?.members
                val displayMembers = chatMembers()
                val roomMembers: MutableList<ClazzSubscribesDTO> = arrayListOf()
                // Gathers the other users whose ids appear in the merged member list, leaving out
                // the current user.
                members?.forEach { member ->
                    if (MyInfo.instance.uuid == member.user.currentId) return@forEach
                    displayMembers.forEach { id ->
                        if (id == member.user.currentId) {
                            roomMembers.add(member)
                        }
                    }
                }
                // 프로필
                return when (roomType) {
                    ChatRoomType.GROUP -> {
                        // Group rooms use the class image, or the default profile drawable when
                        // there is none.
                        settings?.clazz?.classImagePath ?: R.drawable.img_profile_default
                    }
                    else -> {
                        when {
                            // With exactly one other member, that member's photo is used, or the
                            // default when the photo is null or empty. Two or more members give
                            // the blue circle, and none gives the default.
                            roomMembers.size > 0 -> if (roomMembers.size == 1) {
                                val userPhoto = roomMembers[0].user.userPhoto
                                if (userPhoto.isNullOrEmpty()) R.drawable.img_profile_default else userPhoto
                            } else R.drawable.circle_blue
                            else -> {
                                R.drawable.img_profile_default
                            }
                        }
                    }
                }
            }

            // 마지막 메시지
            private fun generateLastMessage(): CharSequence {
                // Returns an empty string when there is no settings, user or last message.
                val lastChatMessage = settings?.user?.lastChatMessage ?: return ""
                return when (lastChatMessage.contentType) {
                    "PHOTO" -> AppMain.instance.getString(R.string.title_photo_message)
                    "PHOTOMULTI" -> {
                        // The number of attached photos is passed as the argument of the format
                        // string.
                        val count = lastChatMessage.attachMultiPhoto().size
                        AppMain.instance.getString(R.string.title_multiphoto_message, count)
                    }
                    "VIDEO" -> AppMain.instance.getString(R.string.title_video_message)
                    "STICKER" -> AppMain.instance.getString(R.string.title_sticker_message)
                    "FILE" -> lastChatMessage.attachFile()?.fileName ?: AppMain.instance.getString(R.string.title_file_message)
                    "DELETE" -> AppMain.instance.getString(R.string.title_delete_message)
                    "SHARE" -> lastChatMessage.shareData().displayLastMessage(AppMain.instance)
                    else -> lastChatMessage.content.toHtml().toEmojiString() ?: ""
                }
            }

            /**
             * The arguments are positional, so their order must match the HitalkRoomModel
             * constructor. The room is marked muted only when settings exists and pushUsed is
             * false or missing. In both Settings objects the isOverChat value is inverted.
             */
            override fun mapper(): HitalkRoomModel {
                // The contact is the first member who is not the current user and has isUseChat
                // set. With no such member, isChatTime comes out true, because both null checks
                // against false pass. With isUseChat true and isOverChat false, the result depends
                // on whether the current time falls inside the contact's chat day and hours.
                val contactMember = settings?.members?.firstOrNull { it.user.isUseChat != null && MyInfo.instance.uuid != it.user.currentId }

                return HitalkRoomModel(
                    room,
                    content,
                    generateRoomName(),
                    generateClassName(),
                    generateClassId(),
                    generateLastMessage(),
                    settings?.user?.lastChatMessage?.sender ?: "",
                    settings?.user?.lastChatMessage?.let { DateUtils.getDisplayBeforeTime(it.insertedTimestamp) } ?: "",
                    settings?.user?.lastChatMessage?.insertedTimestamp ?: 0L,
                    settings?.user?.messageCount?.let { count ->
                        when {
                            // The unread badge is capped: 0 or less gives "0", 5 gives "5" and 150
                            // gives "+99". A missing count also gives "0".
                            count <= 0 -> "0"
                            count > 99 -> "+99"
                            else -> count.toString()
                        }
                    } ?: "0",
                    if (this.roomType == ChatRoomType.GROUP) (settings?.members?.size ?: 0).toString() else "",
                    this.roomType == ChatRoomType.GROUP,
                    settings != null && (settings.user?.pushUsed ?: false).not(),
                    generateRoomProfile(),
                    HitalkRoomModel.Settings(
                        userChatDay = settings?.master?.userChatDay ?: "",
                        userChatEndTime = settings?.master?.userChatEndTime ?: "",
                        userChatStartTime = settings?.master?.userChatStartTime ?: "",
                        userCallDay = settings?.master?.userCallDay ?: "",
                        userCallEndTime = settings?.master?.userCallEndTime ?: "",
                        userCallStartTime = settings?.master?.userCallStartTime ?: "",
                        isUseChat = contactMember?.user?.isUseChat,
                        isOverChat = contactMember?.user?.isOverChat?.not()
                    ),
                    if (this.roomType == ChatRoomType.GROUP) ChatRoomType.GROUP else ChatRoomType.PERSON,
                    ChatMessageDTO.copy(this),
                    this.currentId,
                    // 핀정렬을 위한 변수
                    this.isPin,
                    keyword ?: emptyList(),
                    HitalkRoomModel.Opponent(
                        userId = contactMember?.user?.currentId,
                        memberRole = contactMember?.memberRole,
                        // 채팅 사용 중이고, 채팅 가능 시간 제한이 있으면 현재 시각이 허용 범위 안에 있어야 함
                        isChatTime = contactMember?.user?.isUseChat != false && (contactMember?.user?.isOverChat != false || LocalDateTime.now().isBetween(
                            userDay = contactMember?.user?.userChatDay,
                            userStartTime = contactMember?.user?.userChatStartTime,
                            userEndTime = contactMember?.user?.userChatEndTime
                        )),
                        settings = HitalkRoomModel.Settings(
                            userChatDay = contactMember?.user?.userChatDay ?: "",
                            userChatEndTime = contactMember?.user?.userChatEndTime ?: "",
                            userChatStartTime = contactMember?.user?.userChatStartTime ?: "",
                            userCallDay = contactMember?.user?.userCallDay ?: "",
                            userCallEndTime = contactMember?.user?.userCallEndTime ?: "",
                            userCallStartTime = contactMember?.user?.userCallStartTime ?: "",
                            isUseChat = contactMember?.user?.isUseChat,
                            isOverChat = contactMember?.user?.isOverChat?.not()
                        )
                    )
                )
            }
        }

        /**
         * Holds the page's room entries, which are read from the _embedded field of the response.
         */
        data class Embedded(
            val chatMessages: List<ChatMessage>
        )
    }

    enum class Sort {
        DEFAULT, // 정렬안함
        UNREAD // 읽지않은메시지순
        ;

        /**
         * The value for the sort parameter of the list request.
         */
        val sort: String?
            get() {
                return when (this) {
                    // DEFAULT gives null, so no sort value is supplied.
                    DEFAULT -> null
                    // UNREAD gives "unread", which orders rooms by unread messages.
                    UNREAD -> "unread"
                }
            }
    }
}
