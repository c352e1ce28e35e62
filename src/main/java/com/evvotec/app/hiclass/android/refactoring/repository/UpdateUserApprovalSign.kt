/*
 * Returns a cold flow that runs only when collected. It sends the given image path as a JSON
 * approval-sign body for the signed-in user, then emits whether the HTTP response succeeded.
 */
package com.evvotec.app.hiclass.android.refactoring.repository

import com.google.gson.Gson
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserApprovalSignBody
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService

import kotlinx.coroutines.flow.flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

fun updateUserApprovalSign(
    imagePath: String,
    service: ApiService
) = flow<Boolean> {
    // A missing uuid throws inside the flow, so collectors receive an exception rather than a
    // false emission.
    val uuid = MyInfo.getInstance().uuid ?: throw IllegalStateException("Not exist UserId")
    val result = Gson().run {
        toJson(UserApprovalSignBody(imagePath)) ?: throw IllegalStateException("Not exist UserId")
    }
    val requestBody = result.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    val response = service.awaitUserApprovalSignUpdate(uuid, requestBody)
    emit(response.isSuccessful)
}
