/*
 * Requests a cert number for phone, emitting only whether the response status was successful.
 */
package com.evvotec.app.hiclass.android.net

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 인증번호 요청
 */
fun awaitRequestCertNumber(phone: String): Flow<Boolean?> = flow {
    // Gson.toJson quotes and escapes phone, keeping the hand-built JSON object valid.
    val body = "{\"phone\":${Gson().toJson(phone)}}".toRequestBody(
        "application/json; charset=utf-8".toMediaTypeOrNull()
    )

    emit(HttpRequest.getInstance().hiClassService.awaitCertNumberCreate(body).isSuccessful)
}
