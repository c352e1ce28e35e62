/*
 * Starts the apply completed flow on the activity's lifecycle scope, so the flow is cancelled
 * along with that lifecycle.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class CompletedLaunchRunnable(
    private val activity: ApplyWorksheetActivity
) : Runnable {
    override fun run() {
        activity.lifecycleScope.launch {
            ApplyCompletedFlow(activity).run()
        }
    }
}
