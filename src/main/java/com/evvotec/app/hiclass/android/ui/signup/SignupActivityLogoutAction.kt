/*
 * Logs the user out locally by clearing the in-memory user info first and then removing every
 * stored app preference.
 */
package com.evvotec.app.hiclass.android.ui.signup

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.model.MyInfo

internal class SignupActivityLogoutAction(private val myInfo: MyInfo) : () -> Unit {

    override fun invoke() {
        myInfo.clear()
        AppMain.prefs.removeAll()
    }

}
