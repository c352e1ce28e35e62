/*
 * Waits 500 ms and then shows the completed dialog, without sending any push.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import kotlinx.coroutines.delay

internal class RejectCompletedFlow(
    private val activity: ApplyWorksheetActivity
) {
    suspend fun run() {
        delay(500)
        activity.showApplyCompletedDialog()
    }
}
