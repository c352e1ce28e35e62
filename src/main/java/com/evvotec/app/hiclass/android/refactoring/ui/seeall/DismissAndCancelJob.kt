/*
 * Wraps dismissing a progress dialog and then cancelling its coroutine Job into one no-argument
 * callback.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import com.evvotec.app.hiclass.android.ui.common.HorizontalProgressDialog
import kotlinx.coroutines.Job

internal class DismissAndCancelJob(
    private val dlg: HorizontalProgressDialog,
    private val job: Job,
) : () -> Unit {
    override fun invoke() {
        dlg.dismiss()
        job.cancel()
    }
}
