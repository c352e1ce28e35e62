/*
 * Adds a click handler to content items that opens their detail screen.
 */
package com.evvotec.app.hiclass.android.net.model

import android.view.View
import com.evvotec.app.hiclass.android.ui.cp.CpDetailActivity

fun CpMain.onClicked(view: View) {
    val currentId = this.currentId
    // A null id makes the click do nothing.
    currentId?.let {
        // Starts the activity from the clicked view's context and passes the id to createIntent.
        view.context.startActivity(CpDetailActivity.createIntent(view.context, it))
    }
}
