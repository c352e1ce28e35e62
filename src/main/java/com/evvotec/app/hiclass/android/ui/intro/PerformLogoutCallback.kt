/*
 * Clears the given MyInfo, then hands the callback to the activity's UI thread.
 */
package com.evvotec.app.hiclass.android.ui.intro

import com.evvotec.app.hiclass.android.net.model.MyInfo

import kotlin.Unit

internal class PerformLogoutCallback(private val info: MyInfo,
									private val activity: IntroActivity,
									private val callback: () -> Unit) : () -> Unit {
	override fun invoke() = run {
		runLogout()
	}

	private fun runLogout() {
		info.clear()

		// Only the callback moves to the UI thread; the clearing stays on the caller's thread.
		activity.runOnUiThread {
			callback.invoke()
		}
	}
}
