package com.evvotec.app.hiclass.android.ui.homework

import kotlinx.coroutines.delay

/**
 * Must run in a coroutine; cancellation during the delay skips the hiding.
 */
internal suspend fun HomeworkSubmitDetailActivity.hideStartLoadingAfterDelay() {
	// Keep the start loading indicator visible for a short moment before hiding it.
	delay(300)
	showStartLoading(false)
}
