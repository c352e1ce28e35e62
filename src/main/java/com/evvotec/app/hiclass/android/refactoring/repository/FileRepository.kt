/*
 * Turns a file from one of four sources (a content Uri, a byte array, a filesystem path or a
 * ready-made multipart part) into a form part named "file" and sends it through
 * FileApiService.uploadFile with the isEncode flag. The Uri overloads take the MIME type from the
 * app-wide content resolver, while the others are given it as a string. Two methods return the raw
 * upload response. The other three copy its name, size, type and link hrefs into a File model and
 * leave the remaining fields null.
 */
package com.evvotec.app.hiclass.android.refactoring.repository

import android.net.Uri
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.InputStreamRequestBody
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.UploadResponse
import com.evvotec.app.hiclass.android.refactoring.api.service.FileApiService
import com.evvotec.app.hiclass.android.refactoring.ext.convertFileName
import com.evvotec.app.hiclass.android.utils.Logr
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class FileRepository(val service: FileApiService) {

    suspend fun uploadFileExecute(uri: Uri, fileName: String, isEncode: Boolean = true): UploadResponse? {
        val contentResolver = AppMain.getInstance().contentResolver
        val type = contentResolver.getType(uri)

        // If the resolver reports no type, or the type cannot be parsed, requestBody is null and
        // the !! on the next line throws NullPointerException before any request is sent.
        val requestBody = type?.toMediaTypeOrNull()?.let { InputStreamRequestBody.create(uri, it) }

        val body = MultipartBody.Part.createFormData("file", fileName.convertFileName(), requestBody!!)

        return service.uploadFile(isEncode, body)
    }

    suspend fun uploadFile(uri: Uri, fileName: String, isEncode: Boolean = true): File {
        val contentResolver = AppMain.getInstance().contentResolver
        val type = contentResolver.getType(uri)

        val requestBody = type?.toMediaTypeOrNull()?.let { InputStreamRequestBody.create(uri, it) }

        val body = MultipartBody.Part.createFormData("file", fileName.convertFileName(), requestBody!!)

        val uploadResponse = service.uploadFile(isEncode, body)
        // Size is stored as text, and each href is null when the response has no links or lacks
        // that link.
        return File(uploadResponse.filename, uploadResponse.size.toString(), uploadResponse.contentType, null, uploadResponse._links?.original?.href, uploadResponse._links?.convert?.href, null, uploadResponse._links?.thumbnail?.href, null, null, null, null)
    }

    suspend fun uploadFile(byteArray: ByteArray, fileName: String, contentType: String, isEncode: Boolean = true): File {
        val body = MultipartBody.Part.createFormData(
            "file",
            fileName.convertFileName(),
            byteArray.toRequestBody(contentType.toMediaTypeOrNull())
        )

        val response = service.uploadFile(isEncode, body)

        Logr.e("updateFileTest", "response ${response}")

        return File(response.filename, response.size.toString(), response.contentType, null, response._links?.original?.href, response._links?.convert?.href, null, response._links?.thumbnail?.href, null, null, null, null)
    }

    /**
     * The uploaded name is the last segment of path, and asRequestBody reads the file only when
     * the request is written, so a missing file fails at send time rather than here.
     */
    suspend fun uploadFile(path: String, contentType: String, isEncode: Boolean = true): File {
        val file: java.io.File = java.io.File(path)
        val body = MultipartBody.Part.createFormData(
            "file",
            file.name.convertFileName(),
            file.asRequestBody(contentType.toMediaTypeOrNull())
        )
        val response = service.uploadFile(isEncode, body)

        Logr.e("updateFileTest", "response ${response}")

        return File(response.filename, response.size.toString(), response.contentType, null, response._links?.original?.href, response._links?.convert?.href, null, response._links?.thumbnail?.href, null, null, null, null)
    }

    /**
     * Sends the caller-built part unchanged, always with isEncode set to true.
     */
    suspend fun uploadFile(multipartBody: MultipartBody.Part): UploadResponse? {
        return service.uploadFile(true, multipartBody)
    }
}
