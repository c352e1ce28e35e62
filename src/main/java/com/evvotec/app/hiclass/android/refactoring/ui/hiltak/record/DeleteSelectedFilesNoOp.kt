/*
 * A zero-argument function object whose invocation does nothing at all.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record

internal object DeleteSelectedFilesNoOp : () -> Unit {
    override fun invoke() {
    }
}
