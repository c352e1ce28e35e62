/*
 * Builds a cold flow that requests one class by uuid when it is collected and emits the parsed
 * model. An unsuccessful status or a parse error ends the flow with an exception.
 */
package com.evvotec.app.hiclass.android.net

import com.google.gson.Gson
import com.evvotec.app.hiclass.android.net.model.ClazzReadModel
import com.evvotec.app.hiclass.android.ui.toEmojiString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun awaitClassRead(uuid: String): Flow<ClazzReadModel> =
    flow {
        with(HttpRequest.instance.hiClassService.awaitClassRead(uuid)) {
            // A non-successful status throws IllegalStateException here, so collectors get an
            // error and no value.
            check(isSuccessful)
            emit(runCatching {
                // The body text goes through toEmojiString before Gson parses it, and getOrThrow
                // rethrows any parse error unchanged.
                Gson().fromJson(body()?.string()?.toEmojiString(), ClazzReadModel::class.java)
            }.getOrThrow())
        }
    }
