package com.evvotec.app.hiclass.android.ui.clazz.applies

import kotlinx.coroutines.delay

/**
 * Shows the completion dialog half a second after being invoked.
 */
internal class ShowApplyCompletedAfterDelay(private val activity: ApplyFieldStudyActivity) {
    suspend operator fun invoke() {
        // Cancellable wait of 500 ms; cancelling during it means no dialog.
        delay(500) // 잠시 지연 후 완료 팝업 표시
        activity.showApplyCompletedDialog()
    }
}
