/*
 * Carries one reader of a post and builds the name shown for them from the viewer's member role
 * and the member's child name.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.model.DeviceType
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.UserType

data class PostReadUserModel(
    val userType: UserType?,
    val userName: String?,
    val deviceType: DeviceType?,
    val insertedTimestamp: Long?,
    val userCurrentId: String?,
    val userPhoto: String,
) {
    /**
     * Owners and managers always get the teacher title suffix whatever the userType; other roles
     * fall back to userName, or unknown when it is null.
     */
    fun displayUserName(memberRole: MemberRole?, memberChildName: String?) = when (memberRole) {
        MemberRole.OWNER -> "$userName 선생님"
        MemberRole.MANAGER -> "$userName 선생님"
        MemberRole.MEMBER -> {
            if (memberChildName == null) userName ?: "unknown"
            else {
                // With a child name, the label leads with it; a STUDENT reader Jo with child Min
                // shows as Min 학생(Jo), while TEACHER and PARENTS both show the parent form.
                when (userType) {
                    UserType.TEACHER -> "$memberChildName 학부모($userName)"
                    UserType.STUDENT -> "$memberChildName 학생($userName)"
                    UserType.PARENTS -> "$memberChildName 학부모($userName)"
                    else -> userName ?: "unknown"
                }
            }
        }
        else -> userName ?: "unknown"
    }
}
