/*
 * When run, sends a confirm push for the current apply id and then shows the completion dialog.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ApplyFieldStudySendConfirmRunnable(
        private val activity: ApplyFieldStudyActivity
) : Runnable {
    override fun run() {
        // Runs in lifecycleScope, so the work is cancelled if the activity is destroyed.
        activity.lifecycleScope.launch {
            activity.classAppliesViewModel.applyId.value?.let {
                activity.detailClazzApplyViewModel.sendConfirmPush(it)
            }
            // The dialog still appears after 500 ms when applyId is null and no push was sent.
            delay(500)
            activity.showApplyCompletedDialog()
        }
    }
}
