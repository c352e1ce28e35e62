/*
 * Receives keyboard visibility changes from KeyboardHelper, one call per transition.
 */
package com.evvotec.app.hiclass.android.utils

interface OnKeboardListener {
    fun onKeyboardShow()
    fun onKeyboardHide()
}
