/*
 * Holds one user's homework status for display and derives sort keys from the member role: a class
 * number for members, and a name for everyone else or as a secondary key.
 */
package com.evvotec.app.hiclass.android.ui.homework

import com.evvotec.app.hiclass.android.net.model.File

data class HomeworkStatusUser(var displayUserName: String? = null, val memberClassNumber: String? = null,
                              val userId: String? = null, val userPhoto: String? = null, val userType: String? = null,
                              var userStatus: String? = null, val memberRole: String?, val memberChildName: String?, val userName: String?, var displaySubmitTime: String? = null, var files: ArrayList<File>? = null,
                              var homeworkUserUri: String? = null) {
    val isDisplayClassNumber: Boolean
        get() = memberClassNumber.isNullOrEmpty() == false

    // Members without a numeric class number sort after all numbered members.
    fun studentNumberString(): Int? = if (memberRole == "MEMBER") {
        memberClassNumber?.toIntOrNull() ?: Int.MAX_VALUE
    } else {
        null
    }

    fun sortedFirstString(): String? {
        return when (memberRole) {
            "OWNER", "MANAGER" -> userName
            else -> memberChildName ?: userName
        }
    }
}
