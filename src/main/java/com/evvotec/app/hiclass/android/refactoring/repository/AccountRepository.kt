/*
 * Exposes two account operations over an OAuth service. One exchanges an authorization code and
 * client credentials for a Google access token, emitted as a flow. The other suspends and returns
 * the fixed teacher login URL through safeCallNotFLow.
 */
package com.evvotec.app.hiclass.android.refactoring.repository

import com.evvotec.app.hiclass.android.net.ISCREAM_LOGIN_URL
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.safeCallNotFLow
import com.evvotec.app.hiclass.android.refactoring.api.service.OauthApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AccountRepository(
    private val service: OauthApiService
) {
    /**
     * The flow is cold, so the token request runs again on every collection and emits exactly one
     * token; any exception from the call or mapper reaches the collector.
     */
    fun getGoogleAccessToken(code: String, clientId: String, clientSecret: String): Flow<String> {
        return flow<String> {
            emit(
                service.awaitGetGoogleAccessToken(
                    clientId = clientId,
                    clientSecret = clientSecret,
                    code = code
                ).mapper().accessToken
            )
        }
    }

    suspend fun getTeacherLoginPage(): ApiResponse<String> = safeCallNotFLow { ISCREAM_LOGIN_URL }

}
