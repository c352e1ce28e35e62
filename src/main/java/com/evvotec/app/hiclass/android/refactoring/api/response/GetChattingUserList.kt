/*
 * Holds the body of a chatting-user list response and turns each entry into a SelectMemberModel
 * through mapper(). Each UserList pairs a User with that user's class membership data: role, child
 * name, class number and class. mapper() combines these into a name chosen by role and user type,
 * a display label, a photo with a default, an effective user type, and a consult-time text that
 * only teachers with a non-member role receive. A missing user name falls back to "unknown"
 * throughout.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.clazz.convertChatTime
import com.evvotec.app.hiclass.android.refactoring.model.SelectMemberModel

class GetChattingUserList {
    data class Response(
        val userList: List<UserList>
    ) {
        /**
         * One list entry whose membership fields may all be null; a null memberRole sends every
         * name builder to its else branch, which yields the plain user name.
         */
        data class UserList(
            val user: User,
            val memberChildName: String?,
            val memberRole: MemberRole?,
            val memberClassNumber: Int?,
            val clazz: Clazz?
        ) {
            data class Clazz(
                val className: String?,
                val currentId: String?
            )

            /**
             * Arguments are positional, so their order must match SelectMemberModel's constructor.
             * A null or blank photo is replaced by a fixed default image address, and the last
             * argument is always null.
             */
            fun mapper(): SelectMemberModel =
                SelectMemberModel(
                    makeUserName(),
                    user.userName ?: "unknown",
                    displayUserName(),
                    if (user.userPhoto.isNullOrBlank()) {
                        "https://download.school-app.example/static/images/user_profile_default.png"
                    } else {
                        user.userPhoto
                    },
                    memberRole,
                    memberChildName,
                    memberClassNumber,
                    user.currentId,
                    // A teacher who is only a member of the class is shown as a parent
                    if ((user.userType == UserType.TEACHER) && (memberRole == MemberRole.MEMBER)) {
                        UserType.PARENTS
                    } else {
                        user.userType
                    },
                    makeChatDay(),
                    SelectMemberModel.Clazz(
                        clazz?.className,
                        clazz?.currentId
                    ),
                    user.isUseChat,
                    user.isOverChat,
                    user.isUseCall,
                    null
                )

            /**
             * True only for a TEACHER whose memberRole is non-null and not MEMBER, such as OWNER
             * or MANAGER. A null role, a MEMBER role or any non-teacher user type gives false.
             */
            private fun isTeacherInClass(): Boolean =
                if (user.userType == UserType.TEACHER) {
                    memberRole?.let {
                        when (it) {
                            MemberRole.MEMBER -> false
                            else -> true
                        }
                    } ?: false
                } else {
                    false
                }

            /**
             * For a MEMBER with a child name, only a STUDENT user takes the child name, while
             * teachers, parents and other types keep their own name. For example, MEMBER, STUDENT
             * and child "Min" gives "Min". Without a child name, and for any other role including
             * null, the user name is used.
             */
            fun makeUserName(): String =
                when (memberRole) {
                    MemberRole.OWNER,
                    MemberRole.MANAGER -> {
                        user.userName ?: "unknown"
                    }
                    MemberRole.MEMBER -> {
                        memberChildName?.let {
                            when (user.userType) {
                                UserType.TEACHER,
                                UserType.PARENTS -> user.userName ?: "unknown"
                                UserType.STUDENT -> memberChildName
                                else -> user.userName ?: "unknown"
                            }
                        } ?: user.userName ?: "unknown"
                    }
                    else -> {
                        user.userName ?: "unknown"
                    }
                }

            /**
             * OWNER and MANAGER get their name followed by a teacher title. A MEMBER with a child
             * name becomes the child name, a parent or student label and the user name in
             * parentheses, so child "Min" with parent "Lee" gives "Min 학부모(Lee)". All other cases
             * show the bare user name.
             */
            fun displayUserName(): String =
                when (memberRole) {
                    MemberRole.OWNER,
                    MemberRole.MANAGER -> {
                        "${user.userName ?: "unknown"} 선생님"
                    }
                    MemberRole.MEMBER -> {
                        memberChildName?.let {
                            when (user.userType) {
                                UserType.TEACHER,
                                UserType.PARENTS -> "$it 학부모(${user.userName ?: "unknown"})"
                                UserType.STUDENT -> "$it 학생(${user.userName ?: "unknown"})"
                                else -> user.userName ?: "unknown"
                            }
                        } ?: user.userName ?: "unknown"
                    }
                    else -> {
                        user.userName ?: "unknown"
                    }
                }

            /**
             * Returns an empty string unless isTeacherInClass() holds. For such a teacher, a fixed
             * not-available message is returned if any of the day, start time or end time is null
             * or blank. Only when all three are present does convertChatTime format them.
             */
            private fun makeChatDay(): String =
                if (isTeacherInClass()) {
                    if (user.userChatDay.isNullOrBlank()) {
                        "지금은 상담 가능 시간이 아닙니다."
                    } else {
                        if (user.userChatStartTime.isNullOrBlank()) {
                            "지금은 상담 가능 시간이 아닙니다."
                        } else {
                            if (user.userChatEndTime.isNullOrBlank()) {
                                "지금은 상담 가능 시간이 아닙니다."
                            } else {
                                user.userChatDay.convertChatTime(
                                    user.userChatStartTime,
                                    user.userChatEndTime
                                )
                            }
                        }
                    }
                } else {
                    ""
                }
        }

        /**
         * currentId is the only non-null field. The three chat and call flags stay nullable and
         * pass unchanged into the model.
         */
        data class User(
            val currentId: String,
            val userName: String?,
            val userPhoto: String?,
            val userType: UserType?,
            val userChatDay: String?,
            val userChatEndTime: String?,
            val userChatStartTime: String?,
            val isUseChat: Boolean?,
            val isOverChat: Boolean?,
            val isUseCall: Boolean?
        )
    }
}
