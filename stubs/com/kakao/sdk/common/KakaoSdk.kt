// Stand-in for the Kakao SDK login: signs in a local test account, no Kakao service behind it.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    internal var appKey: String? = null
        private set

    fun init(context: Context, appKey: String) {
        this.appKey = appKey
    }
}
