/*
 * Returns a cold flow that, on collection, runs one subscription search with every filter passed
 * straight to the shared service. It then emits a single ClazzSubscribesDTO. The response text
 * goes through toEmojiString, and Gson reads it as a ClazzSubscribeDTO. Only the first embedded
 * subscription is mapped. An empty result list yields a placeholder object instead.
 */
package com.evvotec.app.hiclass.android.net

import com.google.gson.Gson
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribeDTO
import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import com.evvotec.app.hiclass.android.net.model.clazz.Linkz
import com.evvotec.app.hiclass.android.net.model.clazz.User
import com.evvotec.app.hiclass.android.ui.toEmojiString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun awaitClassSubscribeSearch(
        clazzRes: String?,
        userRes: String?,
        userName: String?,
        memberRole: List<String>?,
        memberStatus: String?,
        userType: String?,
        insertedTimestampLte: Long?,
        page: Int?,
        size: Int?,
        sort: ArrayList<String>?
): Flow<ClazzSubscribesDTO> =
        flow {
            with(HttpRequest.instance.hiClassService.awaitClassSubscribesSearch(
                    clazzRes,
                    userRes,
                    userName,
                    memberRole,
                    memberStatus,
                    userType,
                    insertedTimestampLte,
                    page,
                    size,
                    sort
            )) {
                // An unsuccessful status throws IllegalStateException inside the flow, so nothing
                // is emitted.
                check(isSuccessful)
                emit(runCatching {
                    // Gson parses the page wrapper. Only element 0 of _embedded.clazzSubscribes
                    // goes through mapper(), and later entries are ignored. When the list is
                    // empty, getOrNull(0) gives null. A ClazzSubscribesDTO is then emitted whose
                    // User holds only an empty Linkz. Errors thrown here are rethrown by
                    // getOrThrow.
                    Gson().fromJson(
                            body()?.string()?.toEmojiString(),
                            ClazzSubscribeDTO::class.java
                    ).let {
                        (it._embedded.clazzSubscribes.getOrNull(0)?.mapper()
                                ?: ClazzSubscribesDTO(
                                        user = User(
                                                _links = Linkz()
                                        )
                                ))

                    }
                }.getOrThrow())
            }
        }
