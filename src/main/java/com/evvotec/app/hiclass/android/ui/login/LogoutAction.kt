/*
 * A no-argument action that clears the given MyInfo and then calls removeAll on AppMain.prefs.
 */
package com.evvotec.app.hiclass.android.ui.login

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.model.MyInfo

class LogoutAction(private val info: MyInfo) : () -> Unit {
    override fun invoke() {
        info.clear()
        AppMain.prefs.removeAll()
    }
}
