/*
 * Closes the activity's load dialog when a flow completes, with or without an error.
 */
package com.evvotec.app.hiclass.android.ui.more

private fun MoreScrapActivity.dismissLoadDialogOnCompletion(e: Throwable?) {
    dismissLoadDialog()
}
