/*
 * Retrofit interface that POSTs pName and qstnCrtfcNo as form fields and parses the reply as
 * HealthCheckAuth.
 */
package com.evvotec.app.hiclass.android.net

import com.evvotec.app.hiclass.android.net.model.HealthCheckAuth
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface HealthCheckApisService {
    @FormUrlEncoded
    @POST("/stv_cvd_co00_011.do")
    fun postHealthCheckAuth(
        @Field("pName") pName: String?,
        @Field("qstnCrtfcNo") qstnCrtfcNo: String?
    ): Call<HealthCheckAuth>
}
