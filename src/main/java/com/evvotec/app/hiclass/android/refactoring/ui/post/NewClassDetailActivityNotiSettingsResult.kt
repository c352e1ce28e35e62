/*
 * Finishes the activity only when the returned result's data holds the finish flag set to true.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

import androidx.activity.result.ActivityResult

internal fun finishIfRequested(
    activity: NewClassDetailActivity,
    result: ActivityResult
) {
    if (result.data?.getBooleanExtra("extra.is.finish", false) == true) {
        activity.finish()
    }
}
