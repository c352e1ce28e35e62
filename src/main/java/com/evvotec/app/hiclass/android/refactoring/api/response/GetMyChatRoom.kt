/*
 * Turns one page of chat messages from the server into HitalkRoomModel entries for a chat room
 * list. mapper() drives the work: it calls private generators for the room name, class name and
 * id, last-message preview and profile image, and each of them reads the nullable settings
 * snapshot. chatMembers() merges the invited, joined and left id lists, and both naming and
 * profile selection filter room members against that merged list and against MyInfo's uuid.
 * Display strings come from app resources through AppMain.instance, so mapping needs the
 * application object to be in place.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.ChatRoomType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.Page
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageLinkz
import com.evvotec.app.hiclass.android.net.model.chat.ChatSettings
import com.evvotec.app.hiclass.android.net.model.chat.Linkz
import com.evvotec.app.hiclass.android.net.model.chat.NotificationId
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

/**
 * Serves only as a namespace for the Response type and its nested classes.
 */
class GetMyChatRoom {
    /**
     * Holds one page of ChatMessage entries together with its link data and paging data.
     */
    data class Response(
        val _embedded: Embedded,
        val _links: Linkz,
        val page: Page
    ) {
        data class Embedded(
            val chatMessages: List<ChatMessage>
        )

        /**
         * Every field has a default, so an instance can be built from partial data. roomType is
         * compared with "GROUP" in mapper but with "PERSON" in generateRoomName, so any other
         * value is a non-group room in the model yet still gets personRoomName as its name.
         */
        data class ChatMessage(
            val room: String = "",
            val currentId: String = "",
            val sender: String = "",
            var contentType: String = "",
            var content: String = "",
            var updatedTimestamp: Long = 0,
            var insertedTimestamp: Long = 0,
            var expiredTimestamp: Long = 0,
            val last: Boolean = false,
            val classId: String? = "",
            val settings: ChatSettings? = null,
            var invitedMembers: ArrayList<String> = arrayListOf(),
            var joinedMembers: ArrayList<String> = arrayListOf(),
            var leaveMembers: ArrayList<String> = arrayListOf(),
            val connectedMembers: ArrayList<String> = arrayListOf(),
            var readMembers: ArrayList<String> = arrayListOf(),
            val _links: ChatMessageLinkz? = null,
            var isShowTitleDate: Boolean = false,
            var pushUsed: Boolean = true,
            var chatUsed: Boolean = false,
            var hideDeleteButton: Boolean = false,
            var roomType: String = "PERSON",
            var roomName: String = "",
            var personRoomName: String = "",
            var readCount: Int = 0,
            var noticeMessage: String? = "",
            var errorMessage: String? = null,
            var notificationId: NotificationId? = null
        ) : BaseResponse<HitalkRoomModel>() {
            /**
             * The member lookup below only gates the result: it returns "" unless the sender of
             * settings is among the members and clazz is present, then runs the class name through
             * toHtml and toEmojiString.
             */
            private fun generateClassName(): String {
                var className = ""
                val settings = settings ?: return ""
                val members = settings.members ?: return ""
                members.firstOrNull { it.user.currentId == settings.sender.currentId }
                    ?: return ""
                val clazz = settings.clazz ?: return ""
                className = clazz.className?.toHtml().toEmojiString() ?: ""

                return className
            }

            /**
             * Uses the same gating as generateClassName, so an id is produced only when the
             * settings sender is a member and clazz exists; a missing clazz id gives "".
             */
            fun generateClassId(): String {
                var classId = ""
                val settings = this.settings ?: return ""
                val members = settings.members ?: return ""
                members.firstOrNull { it.user.currentId == settings.sender.currentId }
                    ?: return ""
                val clazz = settings.clazz ?: return ""
                clazz.let {
                    classId = it.currentId.orEmpty()
                }

                return classId
            }

            /**
             * The opponent is the first member whose user has a non-null isUseChat and whose id
             * differs from the current user's uuid, so a non-null opponent always carries
             * isUseChat.
             */
            override fun mapper(): HitalkRoomModel {
                val opponent = this.settings?.members
                    ?.firstOrNull { it.user.isUseChat != null && it.user.currentId != MyInfo.getInstance().uuid }
                val roomName = this.generateRoomName()
                val className = this.generateClassName()
                val classId = this.generateClassId()
                val lastMessage = generateLastMessage()
                val lastMessageSender = this.settings?.user?.lastChatMessage?.sender ?: ""
                val lastMessageTime = settings?.user?.lastChatMessage?.insertedTimestamp ?: 0L
                val displayLastMessageTime = this.settings?.user?.lastChatMessage?.let {
                    DateUtils.getDisplayBeforeTime(it.insertedTimestamp)
                } ?: ""
                // Unread count is capped for display. For example, -3 or 0 gives "0", 42 gives
                // "42", 150 gives "+99", and a missing count gives "0".
                var messageCount = this.settings?.user?.messageCount?.let {
                    when {
                        it <= 0 -> "0"
                        it > 99 -> "+99"
                        else -> it.toString()
                    }
                } ?: "0"
                // A pushUsed of null counts as notifications off, and the value is false only when
                // settings itself is null.
                val isNotificationOff = this.settings?.let { it.user?.pushUsed != true } ?: false
                val isGroup = this.roomType == "GROUP"
                // Stays empty for non-group rooms; for a group it is the raw member count, with no
                // distinct filter applied.
                var memberCount = ""
                if (isGroup) {
                    memberCount = (this.settings?.members?.size ?: 0).toString()
                }
                val botAttrName = if (this.roomType == "GROUP") ChatRoomType.GROUP else ChatRoomType.PERSON
                val profile = generateRoomProfile()
                val chatMessage = ChatMessageDTO.copy(this)
                // The room-level settings come from settings.master. The last value inverts
                // isOverChat, so true over-chat becomes false and null stays null.
                val settings = HitalkRoomModel.Settings(
                    this.settings?.master?.userChatDay.orEmpty(),
                    this.settings?.master?.userChatEndTime.orEmpty(),
                    this.settings?.master?.userChatStartTime.orEmpty(),
                    this.settings?.master?.userCallDay.orEmpty(),
                    this.settings?.master?.userCallEndTime.orEmpty(),
                    this.settings?.master?.userCallStartTime.orEmpty(),
                    opponent?.user?.isUseChat,
                    opponent?.user?.isOverChat?.not()
                )

                // isChatTime is true when isUseChat is not false and either isOverChat is not
                // false or the current time lies inside the opponent's chat day and hours. With no
                // opponent, both null checks pass and the expression short-circuits, so opponent!!
                // is reached only when isOverChat is false.
                val newOpponent = HitalkRoomModel.Opponent(
                    userId = opponent?.user?.currentId,
                    memberRole = opponent?.memberRole,
                    isChatTime = opponent?.user?.isUseChat != false && (opponent?.user?.isOverChat != false || LocalDateTime.now().isBetween(
                        opponent!!.user.userChatDay,
                        opponent.user.userChatStartTime,
                        opponent.user.userChatEndTime
                    )),
                    settings = HitalkRoomModel.Settings(
                        opponent?.user?.userChatDay.orEmpty(),
                        opponent?.user?.userChatEndTime.orEmpty(),
                        opponent?.user?.userChatStartTime.orEmpty(),
                        opponent?.user?.userCallDay.orEmpty(),
                        opponent?.user?.userCallEndTime.orEmpty(),
                        opponent?.user?.userCallStartTime.orEmpty(),
                        opponent?.user?.isUseChat,
                        opponent?.user?.isOverChat?.not()
                    )
                )

                // The arguments are positional and must follow the constructor order. The literal
                // false fills the slot just before opponent.
                val hitalkRoomModel = HitalkRoomModel(
                    room,
                    content,
                    roomName,
                    className,
                    classId,
                    lastMessage,
                    lastMessageSender,
                    displayLastMessageTime,
                    lastMessageTime,
                    messageCount,
                    memberCount,
                    isGroup,
                    isNotificationOff,
                    profile,
                    settings,
                    botAttrName,
                    chatMessage,
                    currentId,
                    false,
                    opponent = newOpponent
                )

                return hitalkRoomModel
            }

            /**
             * For PERSON rooms, other members are named only if their id is in chatMembers(). That
             * list has no repeats, so each member is appended at most once, with names joined by
             * ", ".
             */
            private fun generateRoomName(): String {
                var name = ""
                val settings = this.settings ?: return ""
                val members = settings.members.orEmpty().distinct()
                val chatMembers = chatMembers()
                if (roomType == "PERSON") {
                    // An empty member list returns "" rather than the unknown-name fallback below.
                    if (members.isEmpty()) {
                        return name
                    }
                    members.forEach { chatRoomMember ->
                        if (chatRoomMember.user.currentId != MyInfo.getInstance().uuid) {
                            chatMembers.forEach {
                                if (it == chatRoomMember.user.currentId) {
                                    if (name.isNotEmpty()) {
                                        name += ", "
                                    }

                                    name += chatRoomMember.userDisPlayNameAndType()
                                }
                            }
                        }
                    }
                    // Members exist, but none of them is another user still listed in chatMembers.
                    // For example, members [me, B] with chatMembers [C] end up here.
                    if (name.isEmpty()) {
                        name = "(" + AppMain.instance.baseContext
                            .getString(com.evvotec.app.hiclass.android.R.string.unknown_name) + ")"
                    }
                    return name
                }

                return this.personRoomName
            }

            /**
             * Builds the room list preview from the current user's lastChatMessage. Media types
             * map to fixed resource strings, PHOTOMULTI passes its photo count into the string,
             * and FILE prefers the attached file's name.
             */
            private fun generateLastMessage(): CharSequence {
                val user = this.settings?.user ?: return ""
                val lastChatMessage = user.lastChatMessage ?: return ""
                val lastMessage = when (lastChatMessage.contentType) {
                    "STICKER" -> AppMain.instance.getString(com.evvotec.app.hiclass.android.R.string.title_sticker_message)
                    "PHOTOMULTI" -> AppMain.instance.getString(
                        com.evvotec.app.hiclass.android.R.string.title_multiphoto_message,
                        lastChatMessage.attachMultiPhoto().size
                    )
                    "FILE" -> {
                        val file = lastChatMessage.attachFile()
                        file?.fileName ?: AppMain.instance.getString(com.evvotec.app.hiclass.android.R.string.title_file_message)
                    }
                    "PHOTO" -> AppMain.instance.getString(com.evvotec.app.hiclass.android.R.string.title_photo_message)
                    "SHARE" -> lastChatMessage.shareData().displayLastMessage(AppMain.instance)
                    "VIDEO" -> AppMain.instance.getString(com.evvotec.app.hiclass.android.R.string.title_video_message)
                    "DELETE" -> AppMain.instance.getString(com.evvotec.app.hiclass.android.R.string.title_delete_message)
                    else -> lastChatMessage.content.toHtml().toEmojiString() ?: ""
                }

                return lastMessage
            }

            /**
             * 개인 : 멤버 프로필 이미지
             * 그룹 : 클래스 이미지
             */
            private fun generateRoomProfile(): Any {
                // The result is typed Any because it holds either a drawable resource id or the
                // photo or image value taken from the user or class.
                var profile: Any = com.evvotec.app.hiclass.android.R.drawable.img_profile_default
                val settings = this.settings ?: return profile
                val members = settings.members
                val chatMembers = chatMembers()
                val listOfOpponents = ArrayList<ClazzSubscribesDTO>()

                // Collects members other than the current user whose id appears in chatMembers().
                // The count of these opponents decides the person-room image below.
                members?.forEach { chatRoomMember ->
                    if (chatRoomMember.user.currentId != MyInfo.getInstance().uuid) {
                        chatMembers.forEach {
                            if (it == chatRoomMember.user.currentId) {
                                listOfOpponents.add(chatRoomMember)
                            }
                        }
                    }
                }

                if (roomType == "GROUP") {
                    profile = settings.clazz?.classImagePath
                        ?: com.evvotec.app.hiclass.android.R.drawable.img_profile_default
                } else {
                    // With zero opponents the default drawable stays. One opponent shows their
                    // photo if it is non-empty, and two or more get the circle_blue drawable.
                    if (listOfOpponents.size > 0) {
                        if (listOfOpponents.size == 1) {
                            profile = listOfOpponents[0].user.userPhoto.takeIf { it.isNullOrEmpty().not() }
                                ?: com.evvotec.app.hiclass.android.R.drawable.img_profile_default
                        } else {
                            profile = com.evvotec.app.hiclass.android.R.drawable.circle_blue
                        }
                    }
                }

                return profile
            }

            /**
             * Merges the lists in the order invited, joined, left. Later ids are skipped if
             * already present, so invited [A], joined [A, B] and left [C] give [A, B, C].
             * invitedMembers itself is copied as is.
             */
            private fun chatMembers(): List<String> {
                val userList = ArrayList<String>()
                userList.addAll(invitedMembers)
                for (currentId in joinedMembers) {
                    if (!userList.contains(currentId)) {
                        userList.add(currentId)
                    }
                }
                for (currentId in leaveMembers) {
                    if (!userList.contains(currentId)) {
                        userList.add(currentId)
                    }
                }

                return userList
            }

            /**
             * Unlike chatMembers, left ids come before joined ones. As there, an id already listed
             * (one both invited and left, for example) is not added again.
             */
            fun getUserList(): List<String> {
                val userList = ArrayList<String>()
                userList.addAll(invitedMembers)
                userList.addAll(leaveMembers.filterNot { userList.contains(it) })
                for (currentId in joinedMembers) {
                    if (!userList.contains(currentId)) {
                        userList.add(currentId)
                    }
                }

                // single also throws when two or more ids differ from the stored uuid. That uuid
                // is read from AppMain.prefs, not from MyInfo as elsewhere in this class.
                return if (roomType == "GROUP") {
                    userList
                } else {
                    // Person rooms need exactly one id other than the stored user uuid; no other
                    // id at all makes single throw.
                    mutableListOf(userList.single { it != AppMain.prefs.userUuid })
                }
            }
        }
    }
}
