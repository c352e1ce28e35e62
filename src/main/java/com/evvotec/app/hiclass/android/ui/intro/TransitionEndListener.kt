/*
 * A transition listener that runs the fetch callback only when a transition ends.
 */
package com.evvotec.app.hiclass.android.ui.intro

import android.transition.Transition

class TransitionEndListener(private val fetch: () -> Unit) : Transition.TransitionListener {
	override fun onTransitionEnd(transition: Transition) {
		fetch.invoke()
	}

	/**
	 * A cancelled transition never calls fetch, because cancel does nothing here.
	 */
	override fun onTransitionCancel(transition: Transition) {}

	override fun onTransitionPause(transition: Transition) {}

	override fun onTransitionResume(transition: Transition) {}

	override fun onTransitionStart(transition: Transition) {}
}
