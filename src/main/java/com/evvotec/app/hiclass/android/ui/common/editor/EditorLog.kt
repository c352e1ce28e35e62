/*
 * Sends editor debug text to Android Log under one tag. Each method checks isEditorDebug first, so
 * while it is false every call prints nothing.
 */
package com.evvotec.app.hiclass.android.ui.common.editor

import android.util.Log

object EditorLog {
    private const val EDITOR_LOG_TAG = "HtmlEditor"
    private const val LINE = "====================================================================="
    /**
     * Set to true to enable output; callers still build their arguments either way.
     */
    private val isEditorDebug = false

    fun line() {
        if (isEditorDebug) {
            Log.i(EDITOR_LOG_TAG, LINE)
        }
    }

    fun e(obj: Any) {
        if (isEditorDebug) {
            Log.e(EDITOR_LOG_TAG, obj.toString())
        }
    }

    fun d(obj: Any) {
        if (isEditorDebug) {
            Log.d(EDITOR_LOG_TAG, obj.toString())
        }
    }

    fun i(obj: Any) {
        if (isEditorDebug) {
            Log.i(EDITOR_LOG_TAG, obj.toString())
        }
    }
}
