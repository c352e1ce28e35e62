/*
 * Hands a granted permission request back to the member list fragment, so the call check for this
 * subscriber runs only once permissions are granted.
 */
package com.evvotec.app.hiclass.android.ui.chat.member

import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.utils.PermissionListener

class CallPermissionListener(
    private val fragment: ChatMemberListFragment,
    private val clazzSubscribesDTO: ClazzSubscribesDTO
) : PermissionListener {
    override fun onPermissionsGranted() {
        fragment.checkPossibleCall(clazzSubscribesDTO)
    }
}
