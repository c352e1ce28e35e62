/*
 * Passes the chosen text size, text color and background color from the detail toolbar to the
 * editor.
 */
package com.evvotec.app.hiclass.android.ui.common.editor

import com.evvotec.app.hiclass.android.ui.common.editor.model.Color
import com.evvotec.app.hiclass.android.ui.common.editor.model.Size

interface IEditorDetailToolbar {
    fun setEditorTextSize(size: Size)
    fun setEditorTextColor(color: Color)
    fun setEditorTextBackgroundColor(color: Color)
}
