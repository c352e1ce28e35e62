/*
 * Builds an author's display name from the user type, role text, child name and withdrawal check.
 */
package com.evvotec.app.hiclass.android.net.model

import com.evvotec.app.hiclass.android.refactoring.ext.convertUserNameCheckWithdrawal

fun WriteUser.displayUserName(isCheckClassRole: Boolean = true): String {
    // ADMIN returns at once with userName, or the admin label if that is null; unknown types give
    // a null role.
    val role = when (userType) {
        "ADMIN" -> return userName ?: UserType.ADMIN.displayName
        "TEACHER" -> UserType.TEACHER
        "STUDENT" -> UserType.STUDENT
        "PARENTS" -> UserType.PARENTS
        else -> null
    }?.displayName()

    when (userType) {
        "STUDENT", "PARENTS" -> if (!memberChildName.isNullOrBlank()) return "$userName ($memberChildName $role)"
        "TEACHER" -> if (isCheckClassRole) return "$userName $role"
    }

    if (role.isNullOrBlank().not() && memberRole != null) {
        return "$userName $role"
    }

    // Reached by teachers with isCheckClassRole false, and by others without a child name or
    // member role.
    return userName.convertUserNameCheckWithdrawal(isCheckClassRole)
}
