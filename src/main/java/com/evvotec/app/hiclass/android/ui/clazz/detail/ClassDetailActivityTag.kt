/*
 * A function object that returns the fixed log tag text for the class detail activity.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

internal object ClassDetailActivityTag : () -> String {
    override fun invoke(): String = "ClassDetailActivity"
}
