/*
 * Sends a confirm push for the current apply id, if one is set. It then waits 300 ms and shows the
 * completed dialog.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import kotlinx.coroutines.delay

internal class ApplyCompletedFlow(
    private val activity: ApplyWorksheetActivity
) {
    suspend fun run() {
        activity.classAppliesViewModel.applyId.value?.let {
            activity.detailClazzApplyViewModel.sendConfirmPush(it)
        }
        delay(300)
        activity.showApplyCompletedDialog()
    }
}
