// Stand-in for Naver Login (NidOAuth): signs in a local test account, no Naver service behind it.
package com.navercorp.nid.oauth

import android.app.Activity
import android.os.Bundle
import com.navercorp.nid.NaverIdLoginSDK

/**
 * The stand-in's login screen: it signs in the local test account at once. Without
 * NaverIdLoginSDK.initialize there is no client to sign in for, and the login is cancelled.
 */
class NidLoginActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (NaverIdLoginSDK.clientId == null) {
            NaverIdLoginSDK.lastErrorCode = NidOAuthErrorCode.NOT_INITIALIZED
            setResult(RESULT_CANCELED)
        } else {
            NaverIdLoginSDK.accessToken = "naver:$TEST_ACCOUNT"
            NaverIdLoginSDK.lastErrorCode = NidOAuthErrorCode.NONE
            setResult(RESULT_OK)
        }
        finish()
    }

    companion object {
        const val TEST_ACCOUNT = "tester@localhost"
    }
}
