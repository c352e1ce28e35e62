/*
 * A singleton no-argument action whose invoke body is empty, so calling it does nothing.
 */
package com.evvotec.app.hiclass.android.ui.login

object PerformLogoutAction : () -> Unit {
    override fun invoke() {

    }
}
