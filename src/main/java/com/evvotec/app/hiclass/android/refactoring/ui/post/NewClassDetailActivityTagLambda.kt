/*
 * Returns the same fixed tag string on every call.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

internal object NewClassDetailActivityTagLambda : () -> String {
    override fun invoke(): String = "ClassDetailActivity"
}
