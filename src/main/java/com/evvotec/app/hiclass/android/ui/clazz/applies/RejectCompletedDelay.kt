package com.evvotec.app.hiclass.android.ui.clazz.applies

import kotlinx.coroutines.delay

/**
 * 잠시 대기 후 완료 알림창 노출
 */
internal class RejectCompletedDelay(private val activity: ApplyAbsenteeismActivity) {
    suspend operator fun invoke() {
        // A 500 ms pause; if the coroutine is cancelled during it, the dialog never shows.
        delay(500)
        activity.showApplyCompletedDialog()
    }
}
