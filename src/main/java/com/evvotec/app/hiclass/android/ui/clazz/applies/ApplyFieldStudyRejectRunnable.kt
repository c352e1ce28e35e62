/*
 * Opens the reject-writing screen for the current apply id.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

class ApplyFieldStudyRejectRunnable(
        private val activity: ApplyFieldStudyActivity
) : Runnable {
    override fun run() {
        val rejectIntent = ApplyRejectWriteActivity.createIntent(activity, activity.classAppliesViewModel.applyId.value)
        // The outcome comes back through the activity's rejectForResult launcher, not through this
        // Runnable.
        activity.rejectForResult.launch(rejectIntent)
    }
}
