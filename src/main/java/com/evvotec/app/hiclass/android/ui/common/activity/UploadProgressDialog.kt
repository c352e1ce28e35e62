/*
 * Suspend action that shows the upload dialog at the given index, then sends a file-upload event.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

internal class UploadProgressDialog(private val index: Int,private  val maxCount: Int, private val activity: BaseWriteActivityV2<*>) : suspend () -> Unit { override suspend operator fun invoke() {
    activity.showFileUploadDialog(index, maxCount)
    activity.sendEventFileUpload()
}

}
