package com.evvotec.app.hiclass.android.ui.common.post

/** 로그용 TAG: 클래스명 반환용 함수형 객체 */
internal object BasePostDetailActivityTag : () -> String {
    /**
     * Returns a fixed literal, so the log tag does not follow class renames.
     */
    override fun invoke(): String = "BasePostDetailActivity"
}
