/*
 * Clears only the in-memory user info and leaves the stored preferences in place.
 */
package com.evvotec.app.hiclass.android.ui.signup

import com.evvotec.app.hiclass.android.net.model.MyInfo

internal class SignupActivityPerformLogoutAction(private val myInfo: MyInfo) : Function0<Unit> {

    override fun invoke() {
        myInfo.clear()
    }

}
