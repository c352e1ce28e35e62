/*
 * Supplies a Runnable whose run has no effect when invoked.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

class ApplyFieldStudyEmptyRunnable : Runnable {
    override fun run() {
        //do nothing
    }
}
