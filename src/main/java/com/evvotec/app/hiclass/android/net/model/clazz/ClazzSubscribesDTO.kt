/*
 * Serializable model of one class subscription that pairs a member's User with optional Clazz
 * data, role strings and mutable selection flags; mapper() converts the nested clazz in place, and
 * sortedFirstString() picks a name by memberRole.
 */
package com.evvotec.app.hiclass.android.net.model.clazz

import java.io.Serializable

data class ClazzSubscribesDTO (
    var bTitle: Boolean = false,
    var strTitle: String? = null,
    var checked: Boolean = false,
    var bNewIcon: Boolean = false,
    var deviceType: String? = null,
    var insertedTimestamp: Long = 0,
    var memberChildName: String? = null,
    var memberClassNumber: String? = null,
    var memberStatus: String? = null,
    var memberRole: String? = null,
    val userType: String? = null,
    val memberStatusCheck: String? = null,
    val user: User,
    var clazz: Clazz? = null,
    var classId: String = "",
    val currentId: String? = null,
    val _links: Linkz? = null,
    val isCall: Boolean? = false,
    var isSelect: Boolean = false,
    var isSelectP: Boolean = false,
    var isSelectS: Boolean = false,
    var isEmptyP: Boolean = false,
    var isEmptyS: Boolean = false
) : Serializable {
    fun mapper(): ClazzSubscribesDTO {
        // Replaces clazz with its own mapper() result and returns this same instance so calls can
        // chain; a null clazz stays null.
        clazz = clazz?.mapper()
        return this
    }

    fun sortedFirstString(): String? {
        // A null or unknown role yields an empty string.
        return when(memberRole) {
            "OWNER", "MANAGER" -> {
                this.user.userName
            }
            "MEMBER" -> {
                if (this.user.userType == "STUDENT") {
                    this.memberChildName ?: this.user.userName
                } else {
                    this.memberChildName ?: this.user.userName
                }
            }
            else -> ""
        }
    }

}
