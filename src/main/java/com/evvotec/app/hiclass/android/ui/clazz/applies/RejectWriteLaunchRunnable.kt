/*
 * Launches the reject write screen for the current apply id, which may be null, through the
 * activity's result launcher.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

internal class RejectWriteLaunchRunnable(
    private val activity: ApplyWorksheetActivity
) : Runnable {
    override fun run() {
        val rejectIntent = ApplyRejectWriteActivity.createIntent(
            activity,
            activity.classAppliesViewModel.applyId.value
        )
        activity.rejectForResult.launch(rejectIntent)
    }
}
