/*
 * Turns Retrofit's two-method callback for address searches into one lambda that receives a
 * success flag and the body, if any.
 */
package com.evvotec.app.hiclass.android.net

import com.evvotec.app.hiclass.android.net.model.AddressSearchModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddressSearchCallback internal constructor(
    private val onResult: (isSuccess: Boolean, body: AddressSearchModel?) -> Unit
) : Callback<AddressSearchModel> {
    override fun onFailure(call: Call<AddressSearchModel>, t: Throwable) {
        // Transport or conversion failures report false with no body, and the throwable is not
        // passed on.
        onResult(false, null)
    }

    override fun onResponse(call: Call<AddressSearchModel>, response: Response<AddressSearchModel>) {
        onResult(response.isSuccessful, response.body())
    }
}
