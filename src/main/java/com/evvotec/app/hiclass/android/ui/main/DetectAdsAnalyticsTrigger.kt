/*
 * Each call of this function object reports one fixed analytics event through
 * AppMain.instance.analyticsEvent.
 */
package com.evvotec.app.hiclass.android.ui.main

import com.evvotec.app.hiclass.android.AppMain

internal object DetectAdsAnalyticsTrigger : () -> Unit {
    override fun invoke() {
        AppMain.instance.analyticsEvent(
            "홈_하이스토어_연관상품_노출수"
        )
    }
}
