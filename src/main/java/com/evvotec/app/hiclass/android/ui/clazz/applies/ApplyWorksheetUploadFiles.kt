package com.evvotec.app.hiclass.android.ui.clazz.applies

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Uploads the documents and shows the upload dialog for each file index on the main thread
suspend fun CoroutineScope.uploadFiles(activity: ApplyWorksheetActivity, maxCount: Int) {
    // Each index launches its own Main coroutine in this scope, so dialog calls run on the UI
    // thread.
    activity.uploadDocuments { index ->
        launch(Dispatchers.Main) {
            activity.showFileUploadDialog(index, maxCount)
        }
    }
}
