/*
 * Closes the detail activity's loading dialog by calling dismissLoadDialog on it.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

fun <T : androidx.databinding.ViewDataBinding> BaseDetailActivityV2<T>.dismissLoadDialogOnRead() {
    dismissLoadDialog()
}
