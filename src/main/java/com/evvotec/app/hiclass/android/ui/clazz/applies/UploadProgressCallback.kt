/*
 * For each progress value, logs an analytics event, then shows the upload dialog with that
 * progress and maxCount.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.AppMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class UploadProgressCallback(private val scope: CoroutineScope, private val activity: ApplyFieldStudyActivity, private val maxCount: Int) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        // Runs on every progress call, not once per upload.
        AppMain.getInstance().analyticsEvent("클래스_파일업로드", "학교양식신청서")
        // Dispatching to Main lets the dialog update even when invoke runs off the UI thread.
        scope.launch(Dispatchers.Main) {
            activity.showFileUploadDialog(progress, maxCount)
        }
    }
}
