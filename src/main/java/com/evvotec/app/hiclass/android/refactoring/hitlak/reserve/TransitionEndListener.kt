/*
 * Transition listener that runs an optional callback only from onTransitionEnd and ignores start,
 * cancel, pause and resume.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import androidx.transition.Transition

class TransitionEndListener(private val end: (() -> Unit)?) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) { }
    /**
     * With a null callback, the end event does nothing.
     */
    override fun onTransitionEnd(transition: Transition) { end?.invoke() }
    override fun onTransitionCancel(transition: Transition) { }
    override fun onTransitionPause(transition: Transition) { }
    override fun onTransitionResume(transition: Transition) { }
}
