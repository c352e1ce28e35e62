// Stand-in for Naver Login (NidOAuth): signs in a local test account, no Naver service behind it.
package com.navercorp.nid.oauth

import android.os.Handler
import android.os.Looper
import com.navercorp.nid.NaverIdLoginSDK

class NidOAuthLogin {
    /** Revokes the signed-in token; without one there is nothing to revoke, as a 401 would say. */
    fun callDeleteTokenApi(callback: OAuthLoginCallback) {
        val had = NaverIdLoginSDK.accessToken != null
        NaverIdLoginSDK.accessToken = null
        Handler(Looper.getMainLooper()).post {
            if (had) callback.onSuccess() else callback.onFailure(401, "no access token")
        }
    }
}
