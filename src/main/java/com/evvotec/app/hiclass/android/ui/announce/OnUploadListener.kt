/*
 * Callback for upload completion, per-file progress and failure messages.
 */
package com.evvotec.app.hiclass.android.ui.announce

interface OnUploadListener {
    fun onDataUpload(isCompleted: Boolean)
    fun onFileUploadProgress(
        index: Int,
        max: Int
    )
    fun onUploadFail(msg : String)
}
