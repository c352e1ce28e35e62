/*
 * Fetches class subscriptions as a cold flow: the body passes through toEmojiString, Gson parses
 * it into ClazzSubscribesDTO, and the object is emitted; non-success statuses throw
 * IllegalStateException.
 */
package com.evvotec.app.hiclass.android.net

import com.google.gson.Gson
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.ui.toEmojiString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 클래스 구독 조회
 */
fun awaitClazzSubscribeRead(uuid: String, masking: Boolean?): Flow<ClazzSubscribesDTO> = flow {

    val response = HttpRequest.getInstance().hiClassService.awaitClazzSubscribeRead(
        uuid,
        masking
    )

    if (response.isSuccessful) {
        runCatching {
            Gson()
                .fromJson(response.body()?.string()?.toEmojiString(), ClazzSubscribesDTO::class.java)
        }.also { result ->
            if (result.isSuccess) {
                result.getOrNull()!!.apply { emit(this) }
            }
            // Parse errors are rethrown to the collector; emit runs outside runCatching, so
            // downstream exceptions are not captured here.
            result.exceptionOrNull()?.apply { throw this }
        }
    } else {
        throw IllegalStateException()
    }
}
