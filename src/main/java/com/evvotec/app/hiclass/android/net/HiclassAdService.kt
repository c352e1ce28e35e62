/*
 * Retrofit interface for PATCH requests whose path carries the ad id, date, hour and type; the
 * plural form also sends an AdsCountRequest body.
 */
package com.evvotec.app.hiclass.android.net

import com.evvotec.app.hiclass.android.net.model.AdsCountRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

interface HiclassAdService {
    @PATCH("/ad/{adId}/{date}/{hour}/{type}")
    fun patchAddAdCount(
        @Path("adId") adId: Long,
        @Path("date") date: String,
        @Path("hour") hour: String,
        @Path("type") type: String
    ): Call<ResponseBody>
    
    @PATCH("/ads/{adId}/{date}/{hour}/{type}")
    fun patchAddAdCounts(
        @Path("adId") adId: Long = 1,
        @Path("date") date: String,
        @Path("hour") hour: String,
        @Path("type") type: String,
        @Body body: AdsCountRequest
    ): Call<ResponseBody>
}
