package com.evvotec.app.hiclass.android.ui.main

import com.evvotec.app.hiclass.android.AppMain

// 뷰페이저 페이지 선택 분석 콜백
object PageSelectedAnalyticsCallback: () -> Unit {
    /**
     * Logs one home store main-product exposure event each time it is invoked.
     */
    override fun invoke() {
        AppMain.instance.analyticsEvent("홈_하이스토어_메인상품_노출수")
    }
}
