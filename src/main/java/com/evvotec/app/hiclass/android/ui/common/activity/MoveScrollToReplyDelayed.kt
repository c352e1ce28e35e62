/*
 * Scrolls the detail activity's parent scroll view so that the reply view with the given uuid
 * comes into view, after an optional delay. It reads the reply's on-screen position, subtracts
 * statusToolbarHeight to get its top and bottom inside the scroll area, and scrolls only when part
 * of the reply lies outside. Nothing happens when no reply view is found for the uuid.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import kotlinx.coroutines.delay

suspend fun <T : androidx.databinding.ViewDataBinding> BaseDetailActivityV2<T>.moveScrollToReplyDelayed(
    delayTime: Long = 0L,
    replyuuid: String,
    isMoveCenter: Boolean = true
) {
    if (delayTime > 0) {
        delay(delayTime)
    }

    getReplyView(replyuuid)?.apply {
        val arr = IntArray(2)
        getLocationOnScreen(arr)

        val parentViewHeight = parentScrollView.height
        // For example, a reply at screen y 500 that is 200 tall, with a toolbar offset of 100,
        // gives a start of 400 and an end of 600.
        val replyStartY = arr[1] - statusToolbarHeight
        val replyEndY = arr[1] + height - statusToolbarHeight


        // 重なる部分がある場合
        if (replyStartY < 0 || replyEndY > parentViewHeight) {
            // 既にスクロールしている場合は既にスクロールした距離を加える
            val scrollY = parentScrollView.scrollY
            // With scrollY 50 and a viewport 300 tall, that reply centred gives 500 + 50 - 100 -
            // (300 - 200) / 2 = 400.
            parentScrollView
                .smoothScrollTo(
                    0,
                    arr[1] + scrollY - statusToolbarHeight - if (isMoveCenter) {
                        // アイテムの位置が中央になるようにオフセットを計算
                        (parentViewHeight - height) / 2
                    } else 0
                )
        }
    }
}
