// Stand-in for Naver Login (NidOAuth): signs in a local test account, no Naver service behind it.
package com.navercorp.nid

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.navercorp.nid.oauth.NidLoginActivity
import com.navercorp.nid.oauth.NidOAuthErrorCode

object NaverIdLoginSDK {
    internal var clientId: String? = null
        private set
    internal var accessToken: String? = null
    internal var lastErrorCode = NidOAuthErrorCode.NONE

    fun initialize(context: Context, clientId: String, clientSecret: String, clientName: String) {
        this.clientId = clientId
    }

    /** Opens the stand-in's login screen; its result goes to the launcher's callback. */
    fun authenticate(context: Context, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(Intent(context, NidLoginActivity::class.java))
    }

    fun getAccessToken(): String? = accessToken

    fun getLastErrorCode(): NidOAuthErrorCode = lastErrorCode

    fun logout() {
        accessToken = null
    }
}
