package com.evvotec.app.hiclass.android.refactoring.api

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.utils.DeviceInfo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the JSON content type and the app's User-Agent to every request, and the stored id token
 * as "Authorization: Bearer <token>" unless withOutToken is set or no token is stored.
 */
class TokenInterceptor(private val withOutToken: Boolean = false) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        request.addHeader("Content-Type", "application/json;charset=UTF-8")
        if (!withOutToken) {
            AppMain.prefs.idToken?.let {
                request.addHeader("Authorization", "Bearer $it")
            }
        }
        request.addHeader("User-Agent", DeviceInfo.instance.userAgent())
        return chain.proceed(request.build())
    }
}
