/*
 * Prints the given error's stack trace to standard error.
 */
package com.evvotec.app.hiclass.android.ui.more

internal fun printLikeError(e: Throwable) {
    e.printStackTrace()
}
