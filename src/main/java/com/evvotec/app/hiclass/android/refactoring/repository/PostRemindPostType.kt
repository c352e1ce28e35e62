/*
 * Sends a remind request for a post on behalf of the signed-in user and suspends until the service
 * call returns.
 */
package com.evvotec.app.hiclass.android.refactoring.repository

import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.api.response.PostRemind
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService

suspend fun postRemindPostType(
    postId: String,
    message: String,
    targetUserIds: List<String>,
    service: ApiService,
    postType: String
) {
    // Throws a RuntimeException, before any request is built, when no user uuid is stored.
    val my = MyInfo.getInstance().uuid ?: throw RuntimeException("로그인이 필요합니다.")
    val postRemind = PostRemind.Request(postId, my, message, targetUserIds)
    service.awaitPostRemind(postType, postRemind)
}
