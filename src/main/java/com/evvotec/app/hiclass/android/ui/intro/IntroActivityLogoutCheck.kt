/*
 * Callable that asks the settings view model whether a logout is pending and, in either case,
 * continues to the activity's system check.
 */
package com.evvotec.app.hiclass.android.ui.intro

import com.evvotec.app.hiclass.android.AppMain

class IntroActivityLogoutCheck(private val activity: IntroActivity) : () -> Unit {
    override fun invoke() {
        activity.logIntroBug("onGlobalLayout 호출")
        activity.settingsViewModel.isLogout {
            if (it) {
                // On logout, preferences are cleared inside performLogout's callback before
                // checkSystem runs.
                activity.performLogout {
                    AppMain.prefs.removeAll()
                    activity.checkSystem()
                }
            } else {
                activity.checkSystem()
            }
        }
    }
}
