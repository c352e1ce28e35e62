/*
 * Re-enables a view once a flow completes, with or without an error.
 */
package com.evvotec.app.hiclass.android.ui.more

import android.view.View

internal fun View.enableViewOnCompletion(e: Throwable?) {
    isEnabled = true
}
