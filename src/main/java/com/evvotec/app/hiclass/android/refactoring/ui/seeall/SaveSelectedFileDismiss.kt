/*
 * Dismiss callback that closes the progress dialog first and then cancels the given job.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

import com.evvotec.app.hiclass.android.ui.common.HorizontalProgressDialog
import kotlinx.coroutines.Job

class SaveSelectedFileDismiss(
    private val dialog: HorizontalProgressDialog,
    private val job: Job
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        job.cancel()
    }
}
