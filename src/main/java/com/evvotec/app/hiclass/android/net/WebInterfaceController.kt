package com.evvotec.app.hiclass.android.net

import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.UploadResponse
import com.evvotec.app.hiclass.android.refactoring.ext.convertFileName
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call

/**
 * Uploads the files that survey pages attach (a signature image, an answer file) to the file
 * server, the same way as the other uploads (one "file" part to /multipart).
 */
class WebInterfaceController private constructor() {

    /**
     * The upload call for the file on the device (its converted copy when there is one, else its
     * local path). isImage sends it as an image when its content type is unknown.
     */
    fun uploadSurveyFile(isImage: Boolean, file: File?): Call<UploadResponse> {
        val path = file?.fileOriginalPath?.takeIf { java.io.File(it).exists() } ?: file?.localPath
            ?: throw IllegalArgumentException("no file to upload")
        val localFile = java.io.File(path)
        val contentType = file?.fileContentType ?: if (isImage) "image/png" else "application/octet-stream"
        val part = MultipartBody.Part.createFormData(
            "file",
            (file?.fileName ?: localFile.name).convertFileName(),
            localFile.asRequestBody(contentType.toMediaTypeOrNull())
        )
        return HttpRequest.instance.hiClassFileService.uploadFile(part)
    }

    companion object {
        @get:JvmName("lazyInstance")
        private val instance by lazy { WebInterfaceController() }

        @JvmStatic
        fun getInstance(): WebInterfaceController = instance
    }
}
