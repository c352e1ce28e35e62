/*
 * Passes each height reported to this KeyboardHeightProvider listener straight to the sticker
 * container held in the activity's binding.
 */
package com.evvotec.app.hiclass.android.ui.homework

import com.evvotec.app.hiclass.android.utils.keyboard.KeyboardHeightProvider

class KeyboardHeightListener internal constructor(
	private val activity: HomeworkSubmitDetailActivity
) : KeyboardHeightProvider.KeyboardListener {
	
	override fun onHeightChanged(height: Int) {
		activity.binding.stickerContainer.onKeyboardChanged(height)
	}
}
