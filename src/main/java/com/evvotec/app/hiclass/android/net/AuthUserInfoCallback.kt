/*
 * Collapses Retrofit's success and failure paths for the user-info request into one lambda that
 * receives a flag and an optional body.
 */
package com.evvotec.app.hiclass.android.net

import com.evvotec.app.hiclass.android.net.model.AuthUserInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AuthUserInfoCallback internal constructor(private val onResult: (isSuccess: Boolean, body: AuthUserInfo?) -> Unit) : Callback<AuthUserInfo> {
    override fun onFailure(call: Call<AuthUserInfo>, t: Throwable) {
        // Failure gives no body and drops the throwable.
        onResult(false, null)
    }

    override fun onResponse(call: Call<AuthUserInfo>, response: Response<AuthUserInfo>) {
        onResult(response.isSuccessful, response.body())
    }
}
