/*
 * A suspendable wrapper that asks the activity to show the upload dialog for index and maxCount.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

internal class ShowFileUploadDialogTask(private val activity: ApplyFieldStudyActivity, private val index: Int, private val maxCount: Int) {
    suspend operator fun invoke() {
        activity.showFileUploadDialog(index, maxCount)
    }
}
