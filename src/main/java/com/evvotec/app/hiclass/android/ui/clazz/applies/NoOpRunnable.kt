/*
 * Runnable whose run method does nothing when called.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

internal class NoOpRunnable : Runnable {
    override fun run() {
        // Empty
    }
}
