/*
 * Given a file index, logs an analytics event, then shows the file-upload dialog with that index
 * and the fixed maximum count.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.AppMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class UploadIndexAction(private val scope: CoroutineScope, private val activity: ApplyAbsenteeismActivity, private val maxCount: Int) : (Int) -> Unit {
    override fun invoke(index: Int) {
        AppMain.instance.analyticsEvent("클래스_파일업로드", "학교양식신청서")

        // The dialog is shown on the main thread whatever thread invokes this action.
        scope.launch(Dispatchers.Main) {
            activity.showFileUploadDialog(value = index, max = maxCount)
        }
    }
}
