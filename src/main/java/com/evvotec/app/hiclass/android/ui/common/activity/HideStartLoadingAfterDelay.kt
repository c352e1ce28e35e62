/*
 * Waits one second in a coroutine, then turns off the start loading state and dismisses the load
 * dialog when that call returns false.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import kotlinx.coroutines.delay

class HideStartLoadingAfterDelay(private val activity: BaseDetailActivityV2<*>) {

    suspend operator fun invoke() {
        delay(1000L)

        val stopLoading = activity.showStartLoading(false)
        if (!stopLoading) {
            // Dialog를 닫아준다.
            activity.dismissLoadDialog()
        }
    }

}
