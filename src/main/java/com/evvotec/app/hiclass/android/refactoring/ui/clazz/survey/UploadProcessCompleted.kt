/*
 * Adapts a no-argument callback into a function object that forwards calls.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

private class UploadProcessCompleted(
    private val onCompleted: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onCompleted()
    }
}
