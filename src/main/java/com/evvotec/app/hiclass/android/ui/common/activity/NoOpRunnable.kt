package com.evvotec.app.hiclass.android.ui.common.activity

/**
 * 아무 동작도 수행하지 않는 Runnable입니다.
 */
internal class NoOpRunnable : Runnable {
    /**
     * Passed where a Runnable is required but no work should follow.
     */
    override fun run() {
        // 이 Runnable은 아무 작업도 수행하지 않습니다.
    }
}
