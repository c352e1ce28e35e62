/*
 * Holds a writer's names, types, role and photo, and turns some of them into one display string
 * for the writer.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.UserType

data class WriteUserModel(val memberRole: MemberRole?,
                          val memberUserName: String?,
                          val memberUserType: UserType?,
                          val memberChildName: String?,
                          val userName: String?,
                          val userType: UserType?,
                          val userPhoto: String?) {
    /**
     * Builds the writer's display name: the user name followed by the role name,
     * with the child's name in parentheses for parents and students when one is set.
     */
    fun displayUserName(): String? {
        // Only userType picks the branch; memberRole, memberUserName, memberUserType and userPhoto
        // never change the result. Inside each apply, this is the role text, and return leaves
        // displayUserName.
        when (userType) {
            // Teachers get no child name, and their role text is always appended.
            UserType.TEACHER -> UserType.TEACHER.displayName().apply {
                return "$userName $this"
            }
            UserType.PARENTS -> UserType.PARENTS.displayName().apply {
                // A child name puts it and the role text in parentheses: userName Kim with child
                // Min and role text R gives Kim (Min R).
                return if (memberChildName.isNullOrBlank()) {
                    if (isNullOrBlank()) {
                        "$userName"
                    } else {
                        "$userName $this"
                    }
                } else {
                    "$userName ($memberChildName $this)"
                }
            }
            // Students follow the same layout as parents, with the student role text instead.
            UserType.STUDENT -> UserType.STUDENT.displayName().apply {
                return if (memberChildName.isNullOrBlank()) {
                    if (isNullOrBlank()) {
                        "$userName"
                    } else {
                        "$userName $this"
                    }
                } else {
                    "$userName ($memberChildName $this)"
                }
            }
            else -> return "$userName"
        }
    }
}
