/*
 * Shows the activity's load dialog when a flow starts.
 */
package com.evvotec.app.hiclass.android.ui.more

private fun MoreScrapActivity.showLoadDialogOnStart() {
    showLoadDialog()
}
