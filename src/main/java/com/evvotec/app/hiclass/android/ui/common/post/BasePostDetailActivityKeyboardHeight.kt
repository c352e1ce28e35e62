package com.evvotec.app.hiclass.android.ui.common.post

import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView

import kotlinx.coroutines.delay

/**
 * 키보드 높이 변경을 스티커 영역에 반영 (높이에 비례해 지연 후 적용)
 */
internal suspend fun applyKeyboardHeight(
    height: Int,
    stickerContainer: StickerKeyboardView
) {
    // The wait grows with height: 800 px waits 80 ms, and 0 applies at once.
    delay((height / 10).toLong())
    stickerContainer.onKeyboardChanged(height)
}
