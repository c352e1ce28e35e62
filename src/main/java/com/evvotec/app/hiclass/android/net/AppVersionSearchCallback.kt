/*
 * Routes both outcomes of the app-version request into one lambda taking a success flag and an
 * optional body.
 */
package com.evvotec.app.hiclass.android.net

import com.evvotec.app.hiclass.android.net.model.AppVersionsDto
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppVersionSearchCallback internal constructor(
    private val onResult: (isSuccess: Boolean, body: AppVersionsDto?) -> Unit
) : Callback<AppVersionsDto> {
    override fun onFailure(call: Call<AppVersionsDto>, t: Throwable) {
        onResult(false, null)
    }

    override fun onResponse(call: Call<AppVersionsDto>, response: Response<AppVersionsDto>) {
        // The flag is the HTTP status check alone, so a true flag can still come with a null body.
        onResult(response.isSuccessful, response.body())
    }
}
