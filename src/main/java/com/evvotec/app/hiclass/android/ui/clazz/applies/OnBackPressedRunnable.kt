/*
 * A Runnable whose run does nothing, so invoking it has no effect.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

internal class OnBackPressedRunnable : Runnable {
    override fun run() { }
}
