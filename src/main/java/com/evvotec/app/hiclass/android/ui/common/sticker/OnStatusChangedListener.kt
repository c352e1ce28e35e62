/*
 * Called after the sticker keyboard's isShowing flag is set.
 */
package com.evvotec.app.hiclass.android.ui.common.sticker

interface OnStatusChangedListener {
    fun onStatusChanged()
}
