/*
 * Opens the reject-writing screen for the current apply and routes its result back to the
 * activity.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

class RejectWriteRunnable(private val activity: ApplyAbsenteeismActivity) : Runnable {
    override fun run() {
        val intent = ApplyRejectWriteActivity.createIntent(
            activity,
            activity.classAppliesViewModel.applyId.value
        )
        // The result is handled by whatever callback rejectForResult was registered with.
        activity.rejectForResult.launch(intent)
    }
}
