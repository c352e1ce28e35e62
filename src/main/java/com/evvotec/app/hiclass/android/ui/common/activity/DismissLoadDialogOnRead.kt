package com.evvotec.app.hiclass.android.ui.common.activity

/**
 * Delegates to dismissLoadDialog with no other behaviour.
 */
fun <T> BaseDetailActivityV2<T>.dismissLoadDialogOnRead() {
    dismissLoadDialog()
}
