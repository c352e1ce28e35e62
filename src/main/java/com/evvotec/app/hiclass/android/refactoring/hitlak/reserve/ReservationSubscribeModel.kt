/*
 * Immutable subscriber row data: user id, user type, member role, display name and thumbnail path,
 * shown by SubscribeBottomSheet.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import com.evvotec.app.hiclass.android.net.model.MemberRole
import com.evvotec.app.hiclass.android.net.model.UserType

data class ReservationSubscribeModel(
    val userId: String,
    val userType: UserType,
    val memberRole: MemberRole,
    val displayUserName: String,
    val thumbnailPath: String
)
