package com.evvotec.app.hiclass.android.ui.common.activity

/**
 * 지정된 액티비티의 fetchPost() 함수를 호출하는 Runnable입니다.
 * @param activity fetchPost()를 호출할 대상 액티비티
 */
internal class FetchPostRunnable(private val activity: BaseWriteActivityV2<*>) : Runnable {

    /**
     * Runs fetchPost on whichever thread executes this Runnable, and keeps the activity referenced
     * until this object is released.
     */
    override fun run() {
        // 기본 인자로 fetchPost()를 호출
        activity.fetchPost()
    }
}
