/*
 * Returns the system display width in pixels, read fresh on every call.
 */
package com.evvotec.app.hiclass.android.ui.common.editor

import android.content.res.Resources

internal object ScreenWidthProvider : () -> Int {
    override fun invoke(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }
}
