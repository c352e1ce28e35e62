/*
 * Suspending step that asks the user view model whether the user holds a certification and routes
 * to one of two signup screens on the main dispatcher.
 */
package com.evvotec.app.hiclass.android.ui.intro

import com.evvotec.app.hiclass.android.mvoip.lib.SendBirdCallManager
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.utils.Logr

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IntroActivityUserCertificationCheck(private val activity: IntroActivity) {

    suspend operator fun invoke() {
        // The success value is a pair: first is the certified flag, second the uuid.
        when (val result = activity.userViewModel.hasUserCertification()) {
            is ApiResponse.Success -> {
                Logr.e("IntroActivity", "hasUserCertification success $result")
                if(!result.value.first){// not certified
                    withContext(Dispatchers.Main) {
                        activity.goSignupActivity()
                    }
                }else{ // certified
                    // The uuid is stored before SendBird call authentication runs with the
                    // application context.
                    MyInfo.getInstance().uuid = result.value.second
                    SendBirdCallManager.authenticate(activity.applicationContext)
                    withContext(Dispatchers.Main) {
                        activity.goSignupActivity2()
                    }

                }
            }
            else -> {
                // Any non-Success response is handled like an uncertified user and opens the first
                // signup screen.
                Logr.e("IntroActivity", "hasUserCertification failed $result")
                withContext(Dispatchers.Main) {
                    activity.goSignupActivity()
                }
            }
        }
    }

}
