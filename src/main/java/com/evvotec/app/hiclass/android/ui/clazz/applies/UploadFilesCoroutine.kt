/*
 * Starts the activity's document upload with a progress callback tied to this coroutine scope.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.uploadFilesCoroutine(activity: ApplyFieldStudyActivity, maxCount: Int) {
    activity.uploadDocuments(UploadProgressCallback(this, activity, maxCount))
}
