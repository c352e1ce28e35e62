/*
 * A suspending Retrofit upload that posts one multipart part to /multipart, with an encode flag in
 * the query, and returns the parsed UploadResponse.
 */
package com.evvotec.app.hiclass.android.refactoring.api.service

import com.evvotec.app.hiclass.android.net.model.UploadResponse
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface FileApiService {
    @Multipart
    @POST("/multipart")
    suspend fun uploadFile(
        @Query("encode") encode: Boolean,
        @Part part: MultipartBody.Part
    ): UploadResponse
}
