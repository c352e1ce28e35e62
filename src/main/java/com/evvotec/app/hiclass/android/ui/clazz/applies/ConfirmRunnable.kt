/*
 * Sends a confirm push for the current apply (when it has an ID), waits 500 ms, then shows the
 * completion dialog, all in a coroutine tied to the activity's lifecycle.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConfirmRunnable(
    private val activity: ApplyAbsenteeismActivity
) : Runnable {
    override fun run() {
        activity.lifecycleScope.launch {
            val applyId = activity.classAppliesViewModel.applyId.value
            // With no applyId the push is skipped, but the delay and the dialog still run.
            if (applyId != null) {
                activity.detailClazzApplyViewModel.sendConfirmPush(applyId)
            }
            delay(500)
            activity.showApplyCompletedDialog()
        }
    }
}
