/*
 * Re-enables a view when a flow reports an error; the error itself is not used.
 */
package com.evvotec.app.hiclass.android.ui.more

import android.view.View

private fun View.enableViewOnError(e: Throwable) {
    isEnabled = true
}
