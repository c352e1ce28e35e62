/*
 * Holds one selectable member entry for the share list, with nullable chat and call flags. Its
 * check state stamps the time it changes, and helper methods derive a chat-day display flag and
 * role-based sort keys.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.UserType
import java.time.LocalDateTime
import java.time.ZoneId

data class SelectMemberModel(
    val userName: String,
    val originalUserName: String,
    val displayUserName: String,
    val userPhoto: String,
    val memberRole : MemberRole?,
    val memberChildName : String?,
    val studentNumber : Int? = null,
    val userId: String?,
    val userType: UserType?,
    val userChatDay: String,
    val clazz: Clazz?,
    val isUseChat: Boolean?,
    val isOverChat: Boolean?,
    val isUseCall: Boolean?,
    val isChatTime: Boolean?,
) : IShareSelectMember {

    var updateTimeStamp: Long = 0L
    var isShowChatDay: Boolean = false

    // Changing the check state also records when it was changed.
    var isChecked: Boolean = false
        set(value) {
            field = value
            // Takes the current local date-time in the system zone and converts it to epoch
            // milliseconds.
            updateTimeStamp = LocalDateTime.now().run {
                atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            }
        }


    fun visibleUserChatDay(): Boolean = run {
        isShowChatDay && userChatDay.isNotBlank()
    }

    fun studentNumberString(): Int? = run {
        when (memberRole) {
            // Members without a number get Int.MAX_VALUE, which puts them after numbered members
            // in an ascending order; other roles return null.
            MemberRole.MEMBER -> studentNumber ?: Int.MAX_VALUE
            else -> null
        }
    }

    fun sortedFirstString(): String = run {
        when (memberRole) {
            // Owners and managers sort by their own name; other roles sort by child name, or by
            // original name when it is null.
            MemberRole.OWNER, MemberRole.MANAGER -> originalUserName
            else -> memberChildName ?: originalUserName
        }
    }

    data class Clazz(
        val className: String?,
        val currentId: String?
    )
}
