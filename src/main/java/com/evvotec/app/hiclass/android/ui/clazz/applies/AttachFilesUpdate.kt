/*
 * When run is called, hands the captured file list to the activity's class applies view model.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.net.model.File

internal class AttachFilesUpdate(
    private val activity: ApplyWorksheetActivity,
    private val files: ArrayList<File>
) {
    fun run() {
        activity.classAppliesViewModel.setFiles(files)
    }
}
