/*
 * Opens the detail activity's loading dialog by calling showLoadDialog on it.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

fun <T : androidx.databinding.ViewDataBinding> BaseDetailActivityV2<T>.showLoadDialogOnRead() {
    showLoadDialog()
}
