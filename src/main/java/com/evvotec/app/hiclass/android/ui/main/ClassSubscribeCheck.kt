/*
 * Routes a push-opened class to its main subscribe screen by one of two paths, chosen by the
 * bundle flag hasClassPermission. The flagged path needs only the writer's user type. The other
 * path also asks HasManagerPermissionUserCase whether the signed-in user manages the class, and
 * shows a non-cancelable popup if not. Each use case comes from Koin through a lazy delegate built
 * from one of the Inject13 initializers.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.os.Bundle

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetUserUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.HasManagerPermissionUserCase

import kotlin.LazyThreadSafetyMode

internal class ClassSubscribeCheck(
    private val data: Bundle,
    private val strClassSubscribeUserUUID: String,
    private val action: PushMovetoAction,
    private val strClassUUID: String
) {
    suspend operator fun invoke() {
        // With class permission the writer's user type is enough; otherwise the current user must manage the class
        val hasClassPermission = data.getBoolean("hasClassPermission", false)
        if (hasClassPermission) {
            // A writeUserId in the bundle wins; strClassSubscribeUserUUID is used only when that
            // key is missing.
            val writeUserId = data.getString("writeUserId") ?: strClassSubscribeUserUUID
            // The delegate runs its initializer on the first read, in the next line, with no
            // qualifier and no parameters.
            val getUserUseCase: GetUserUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED, Inject13GetUserUseCase1(action.activity, null, null))
            // A failed lookup or a null type returns without opening a screen or showing a popup.
            val userType = getUserUseCase(writeUserId).getOrNull()?.userType ?: return
            action.setMainClassFragmentSubScribe(strClassUUID, userType)
        } else {
            val writeUserId = data.getString("writeUserId") ?: strClassSubscribeUserUUID
            val getUserUseCase: GetUserUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED, Inject13GetUserUseCase2(action.activity, null, null))
            val user = getUserUseCase(writeUserId).getOrNull() ?: return
            val userType = user.userType ?: return
            // Manager rights are checked for the signed-in uuid, not for the writer.
            val userId = MyInfo.getInstance().uuid ?: return
            val hasManagerPermissionUserCase: HasManagerPermissionUserCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED, Inject13HasManagerPermissionUserCase(action.activity, null, null))
            val hasManagerPermission = hasManagerPermissionUserCase(strClassUUID, userId).getOrNull()
            // A failed check gives null, which leads to the popup just as false does.
            if (hasManagerPermission == true) {
                action.setMainClassFragmentSubScribe(strClassUUID, userType)
            } else {
                action.showMessagePopup(
                    action.activity,
                    action.activity.getString(R.string.popup_message_invalid_class_permission),
                    isCancelable = false
                )
            }
        }
    }
}
