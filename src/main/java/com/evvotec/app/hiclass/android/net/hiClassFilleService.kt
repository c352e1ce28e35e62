/*
 * Declares Retrofit calls that download a file, by full URL or by folder and file name, and that
 * upload one or several multipart files.
 */
package com.evvotec.app.hiclass.android.net

import com.evvotec.app.hiclass.android.net.model.FilesUploadResponse
import com.evvotec.app.hiclass.android.net.model.UploadResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Each method returns a Call that does nothing until the caller executes or enqueues it.
 */
interface hiClassFilleService {
    /**
     * With an empty path, the string passed as fileUrl becomes the request URL.
     */
    @GET()
    fun downloadFile(@Url fileUrl : String): Call<ResponseBody>

    // 파일 다운로드
    @GET("/multipart")
    fun downloadFile( @Query("file") fileFolder: String,  @Query("filename") filename: String ) : Call<ResponseBody>

    // 단일 파일 업로드
    @Multipart
    @POST("/multipart")
    fun uploadFile(@Part file: MultipartBody.Part): Call<UploadResponse>

    // 다중 파일 업로드
    @Multipart
    @POST("/multiparts")
    fun uploadFiles(@Part file: List<MultipartBody.Part>): Call<FilesUploadResponse>

}
