/*
 * Upload progress callback that shows each reported value, with the fixed total, in the activity's
 * upload dialog on the main thread.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class UploadProgressCallback(
    private val scope: CoroutineScope,
    private val maxCount: Int,
    private val activity: BaseWriteActivityV2<*>
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        // Each call launches a separate coroutine in scope, so it can be called from any thread.
        scope.launch(Dispatchers.Main) { activity.showFileUploadDialog(progress, maxCount) }
    }
}
