/*
 * Uploads the activity's pending documents, reporting progress through an UploadIndexAction built
 * from this scope.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.uploadFilesAbsenteeism(activity: ApplyAbsenteeismActivity, maxCount: Int) {
    activity.uploadDocuments(UploadIndexAction(this, activity, maxCount))
}
