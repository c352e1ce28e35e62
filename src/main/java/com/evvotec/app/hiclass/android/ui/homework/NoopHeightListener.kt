/*
 * Implements HeightListener with an empty callback, so every reported height is ignored.
 */
package com.evvotec.app.hiclass.android.ui.homework

import com.evvotec.app.hiclass.android.ui.common.HeightListener

class NoopHeightListener internal constructor() : HeightListener {
	
	override fun onHeightChanged(height: Int) {
	}
}
