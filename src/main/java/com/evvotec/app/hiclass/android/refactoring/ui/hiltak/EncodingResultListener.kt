/*
 * A private singleton Float callback whose invoke ignores its argument and does nothing.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak

private object EncodingResultListener : (Float) -> Unit {
    override fun invoke(p1: Float) {
    }

}
