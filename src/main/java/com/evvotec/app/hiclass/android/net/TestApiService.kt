/*
 * Declares a Retrofit GET call that fetches one page of album media as a MediaList.
 */
package com.evvotec.app.hiclass.android.net

import com.evvotec.app.hiclass.android.net.model.MediaList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface TestApiService {
    // FOR TEST
    @GET("/getList")
    fun getAlbumMedias(@Query("page") page: Int) : Call<MediaList>

}
