/*
 * Passes a new keyboard height to the sticker container after a short wait that grows with the
 * height; nothing is passed when there is no container.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import kotlinx.coroutines.delay

suspend fun <T : androidx.databinding.ViewDataBinding> BaseDetailActivityV2<T>.notifyStickerKeyboardHeightChanged(
    keyboardHeight: Int
) {
    // The wait is a tenth of the height in milliseconds, so 600 gives 60 ms and a height under 10
    // gives no wait.
    val delayTime = (keyboardHeight / 10).toLong()
    delay(delayTime)
    stickerContainer?.onKeyboardChanged(keyboardHeight)
}
