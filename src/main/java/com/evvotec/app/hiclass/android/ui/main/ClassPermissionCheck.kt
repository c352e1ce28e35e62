/*
 * Decides whether a class opened from push data leads to that class's main subscribe screen or to
 * a popup saying the class permission is invalid. GetUserUseCase first supplies the writer's user
 * type, and then HasManagerPermissionUserCase checks whether the signed-in user manages the class.
 * Both use cases come lazily from Koin through the action's activity.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.os.Bundle

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetUserUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.HasManagerPermissionUserCase

import org.koin.android.ext.android.inject

import kotlin.LazyThreadSafetyMode

/**
 * userId is only the fallback writer id; the manager check further down uses the signed-in uuid
 * from MyInfo instead.
 */
internal class ClassPermissionCheck(
    private val data: Bundle,
    private val userId: String,
    private val action: PushMovetoAction,
    private val classId: String
) {
    suspend operator fun invoke() {
        val writeUserId = data.getString("writeUserId") ?: userId
        val getUserUseCase: GetUserUseCase by action.activity.inject<GetUserUseCase>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
        // A failed lookup, a null user or a null type ends the call silently, with neither a
        // screen nor a popup.
        val user = getUserUseCase(writeUserId).getOrNull() ?: return
        val userType = user.userType ?: return
        val userId = MyInfo.getInstance().uuid ?: return
        val hasManagerPermissionUserCase: HasManagerPermissionUserCase by action.activity.inject<HasManagerPermissionUserCase>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
        val hasManagerPermission = hasManagerPermissionUserCase(classId, userId).getOrNull()
        // Comparing with true sends both false and a failed check (null) to the popup.
        if (hasManagerPermission == true) {
            action.setMainClassFragmentSubScribe(classId, userType)
        } else {
            action.showMessagePopup(
                action.activity,
                action.activity.getString(R.string.popup_message_invalid_class_permission),
                isCancelable = false
            )
        }
    }
}
