package com.evvotec.app.hiclass.android.ui.common.activity

/**
 * Delegates to showLoadDialog with no other behaviour.
 */
fun <T> BaseDetailActivityV2<T>.showLoadDialogOnRead() {
    showLoadDialog()
}
