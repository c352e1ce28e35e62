/*
 * Suspend action that opens the file upload dialog starting at index 0 of maxCount.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

internal class ShowUploadDialog(private val activity: BaseWriteActivityV2<*>, private val maxCount: Int) : suspend () -> Unit { override suspend operator fun invoke() {
    activity.showFileUploadDialog(0, maxCount)
}

}
