/*
 * Callback that receives the measured keyboard height each time it changes.
 */
package com.evvotec.app.hiclass.android.ui.common

interface HeightListener {
    fun onHeightChanged(height: Int)
}
