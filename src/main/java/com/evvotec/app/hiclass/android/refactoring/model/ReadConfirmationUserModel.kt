/*
 * Holds one user's read-confirmation entry plus selection and push-target flags. Role-based
 * helpers supply the number and the name that the entry is sorted by.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.model.DeviceType
import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserType

data class ReadConfirmationUserModel(
    val userName: String,
    val userPhoto: String,
    val userId: String?,
    val classInsertedTimestamp: Long?,
    val readTime: String?,
    val userType: UserType?,
    val memberChildName: String?,
    val studentNumber: Int? = null,
    val memberRole: MemberRole?,
    var isWithdrawal: Boolean = false, // 탈퇴 여부, 기본값(false)
    val deviceType: DeviceType? = null
) {
    var isChecked: Boolean = false
        set(value) {
            field = value
            // Each assignment, even of an unchanged value, stamps the current wall-clock time into
            // updateTimeStamp.
            updateTimeStamp = System.currentTimeMillis()
        }
    var updateTimeStamp: Long = 0
    /**
     * Computed once at construction against MyInfo's uuid; true only for a TEACHER whose userId
     * matches it.
     */
    var isMy: Boolean = (userType == UserType.TEACHER && userId == MyInfo.instance.uuid)

    var isPushTarget = true

    fun studentNumberString(): Int? {
        return when (memberRole) {
            // A member without a student number gets Int.MAX_VALUE, which places it after numbered
            // members in an ascending sort; non-members get null.
            MemberRole.MEMBER -> studentNumber ?: Int.MAX_VALUE
            else -> null
        }
    }

    /**
     * Owners and managers sort by userName; members and other roles use the child name when
     * present, else userName.
     */
    fun sortedFirstString(): String {
        return when (memberRole) {
            MemberRole.MEMBER -> memberChildName ?: userName
            MemberRole.OWNER -> userName
            MemberRole.MANAGER -> userName
            else -> memberChildName ?: userName
        }
    }
}
