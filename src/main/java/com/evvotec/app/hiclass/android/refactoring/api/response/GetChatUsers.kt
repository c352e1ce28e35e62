/*
 * Models a chat-user list response and turns each entry into the app's own models. Response wraps
 * Embedded, whose chatUsers list holds ChatUser entries; each entry combines membership fields
 * with a User and a Clazz. mapperSubscribesDTO copies an entry into a ClazzSubscribesDTO, while
 * mapper builds a SelectMemberModel by calling private helpers for the name, the chat-day text and
 * whether chat is open now. The helpers read only the entry's own fields and the device clock, so
 * mapper can give different isChatTime values for the same entry at different times.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MemberStatus
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.net.model.clazz.Linkz
import com.evvotec.app.hiclass.android.net.model.clazz.convertChatTime
import com.evvotec.app.hiclass.android.refactoring.ext.isBetween
import com.evvotec.app.hiclass.android.refactoring.model.SelectMemberModel
import java.time.LocalDateTime

class GetChatUsers {

    /**
     * Top-level wrapper; callers reach the entries through _embedded.chatUsers.
     */
    data class Response(val _embedded: Embedded) {

        data class ChatUser(
            val userId: String,
            val userType: UserType,
            val memberChildName: String?,
            val memberClassNumber: Int?,
            val memberStatus: MemberStatus?,
            val memberRole: MemberRole?,
            val clazz: Clazz,
            val user: User
        ) {
            /**
             * Enum fields become their names and memberClassNumber becomes a string, while null
             * chat and call start and end times become empty strings. isCall is cleared when
             * isHoliday is true: isCall=true with isHoliday=true gives false, but isHoliday null
             * or false keeps true.
             */
            fun mapperSubscribesDTO() = ClazzSubscribesDTO(
                memberChildName = memberChildName,
                memberClassNumber = memberClassNumber?.toString(),
                memberStatus = memberStatus?.name,
                memberRole = memberRole?.name,
                userType = userType.name,
                currentId = userId,
                user = com.evvotec.app.hiclass.android.net.model.clazz.User(
                    userName = user.userName,
                    userType = userType.name,
                    userPhoto = user.userPhoto,
                    currentId = userId,
                    _links = Linkz(),
                    userChatDay = user.userChatDay,
                    userChatStartTime = user.userChatStartTime ?: "",
                    userChatEndTime = user.userChatEndTime ?: "",

                    userCallDay = user.userCallDay,
                    userCallStartTime = user.userCallStartTime ?: "",
                    userCallEndTime = user.userCallEndTime ?: "",

                    isChat = user.isChat,
                    isCall = user.isCall && user.isHoliday != true,
                    isUseChat = user.isUseChat,
                    isOverChat = user.isOverChat,
                    isUseCall = user.isUseCall,
                    isHoliday = user.isHoliday
                ),
                clazz = com.evvotec.app.hiclass.android.net.model.clazz.Clazz(
                    className = clazz.className,
                    classImagePath = clazz.classImagePath,
                    currentId = clazz.classId
                )
            )

            /**
             * A TEACHER whose role is MEMBER is returned as PARENTS, and a blank or null photo is
             * replaced with a fixed default image address. isOverChat is inverted, so true becomes
             * false and null stays null.
             */
            fun mapper(): SelectMemberModel {

                return SelectMemberModel(
                    userName = makeUserName(),
                    originalUserName = user.userName ?: "unknown",
                    displayUserName = displayUserName(),
                    userPhoto = if (user.userPhoto.isNullOrBlank()) "https://download.app.example/static/images/user_profile_default.png" else user.userPhoto,
                    studentNumber = memberClassNumber,
                    userId = userId,
                    userType = if (userType == UserType.TEACHER && memberRole == MemberRole.MEMBER) UserType.PARENTS else userType,
                    memberChildName = memberChildName,
                    memberRole = memberRole,
                    userChatDay = makeChatDay(),
                    clazz = SelectMemberModel.Clazz(
                        className = clazz.className,
                        currentId = clazz.classId
                    ),
                    isUseChat = user.isUseChat,
                    isOverChat = user.isOverChat?.not(),
                    isUseCall = user.isUseCall,
                    isChatTime = isUserChatTime()
                )
            }


            /**
             * Null isUseChat and null isOverChat both count as true here. isUseChat=false gives
             * false, and isOverChat null or true gives true. Only isOverChat exactly false leads
             * to the day and time window check.
             */
            private fun isUserChatTime(): Boolean {
                // 채팅 사용하는지 여부
                if (user.isUseChat != false) {
                    //야간/휴일취침시간 이후인지 여부
                    return if (user.isOverChat != false) true else {
                        // Reads the current local date-time on every call, so the answer can
                        // change between calls for the same entry.
                        val time = LocalDateTime.now()
                        time.isBetween(
                            user.userChatDay,
                            user.userChatStartTime,
                            user.userChatEndTime
                        )
                    }
                } else {
                    return false
                }
            }

            /**
             * True only for a TEACHER whose role is non-null and not MEMBER. makeChatDay uses this
             * test to decide whether to show any schedule.
             */
            private fun isTeacherInClass(): Boolean {
                return userType == UserType.TEACHER && memberRole != null && memberRole != MemberRole.MEMBER
            }

            /**
             * Non-teachers, and teachers without a non-MEMBER role, get an empty string. Otherwise
             * isUseChat false gives the hitalk_not_used string resource, read through
             * AppMain.instance. Null or true continues to the schedule check.
             */
            private fun makeChatDay(): String {
                // 함께하는 학적이 없거나 담임, 담당이 아닌 선생님의 채팅 시간대는 표시 x
                if (isTeacherInClass().not()) return ""

                //채팅 사용 여부
                return when (user.isUseChat != false) {
                    true -> {
                        when {
                            // The day, start and end are checked in turn, and any one that is
                            // blank gives the same fixed message. Only when all three are present
                            // does convertChatTime format the schedule.
                            user.userChatDay.isNullOrBlank() -> "지금은 상담 가능 시간이 아닙니다."
                            user.userChatStartTime.isNullOrBlank() -> "지금은 상담 가능 시간이 아닙니다."
                            user.userChatEndTime.isNullOrBlank() -> "지금은 상담 가능 시간이 아닙니다."
                            else -> user.userChatDay.convertChatTime(
                                user.userChatStartTime,
                                user.userChatEndTime
                            )
                        }
                    }
                    else -> AppMain.instance.getString(R.string.hitalk_not_used)
                }
            }

            /**
             * Gives the plain name used for userName. Only a MEMBER with a non-null child name and
             * type STUDENT gets the child name alone, even when userName is null. Every other path
             * returns userName, or "unknown" when it is null.
             */
            private fun makeUserName(): String {
                return when (memberRole) {
                    MemberRole.OWNER,
                    MemberRole.MANAGER -> user.userName ?: "unknown"
                    MemberRole.MEMBER -> {
                        if (memberChildName != null) {
                            when (userType) {
                                UserType.TEACHER -> {
                                    user.userName ?: "unknown"
                                }
                                UserType.STUDENT -> {
                                    "$memberChildName"
                                }
                                UserType.PARENTS -> {
                                    user.userName ?: "unknown"
                                }
                                else -> {
                                    user.userName ?: "unknown"
                                }
                            }
                        } else {
                            user.userName ?: "unknown"
                        }
                    }
                    else -> user.userName ?: "unknown"
                }
            }

            /**
             * Gives the labelled name. OWNER and MANAGER get userName followed by a teacher
             * suffix. A MEMBER with a child name gets the child name with a parent label for
             * TEACHER or PARENTS, or a student label for STUDENT, then userName in parentheses.
             * For example, a STUDENT with child name A and userName B yields "A 학생(B)". A null
             * role, other roles, other types and a null child name give the bare userName.
             */
            fun displayUserName(): String {
                return when (memberRole) {
                    MemberRole.OWNER,
                    MemberRole.MANAGER -> "${user.userName ?: "unknown"} 선생님"
                    MemberRole.MEMBER -> {

                        if (memberChildName != null) {
                            when (userType) {
                                UserType.TEACHER -> {
                                    "$memberChildName 학부모(${user.userName ?: "unknown"})"
                                }
                                UserType.STUDENT -> {
                                    "$memberChildName 학생(${user.userName ?: "unknown"})"
                                }
                                UserType.PARENTS -> {
                                    "$memberChildName 학부모(${user.userName ?: "unknown"})"
                                }
                                else -> {
                                    "${user.userName ?: "unknown"}"
                                }
                            }
                        } else {
                            user.userName ?: "unknown"
                        }
                    }
                    else -> user.userName ?: "unknown"
                }
            }
        }

        /**
         * Only isChat and isCall are non-nullable. The isUse* and isOverChat flags may be null,
         * and isUserChatTime and makeChatDay treat null as permission.
         */
        data class User(

            val userName: String?,
            val userPhoto: String?,

            val userChatDay: String?,
            val userChatStartTime: String?,
            val userChatEndTime: String?,

            val userCallDay: String?,
            val userCallStartTime: String?,
            val userCallEndTime: String?,

            val isChat: Boolean,
            val isCall: Boolean,

            val isUseChat: Boolean?,
            val isOverChat: Boolean?,
            val isUseCall: Boolean?,
            val isHoliday: Boolean?
        )

        /**
         * All three fields may be null; classId is passed on as currentId in both mappers.
         */
        data class Clazz(val classId: String?, val className: String?, val classImagePath: String?)

        /**
         * Each ChatUser is mapped on its own, so an empty list gives no results and a repeated
         * entry is mapped again.
         */
        data class Embedded(val chatUsers: List<ChatUser>)
    }
}
