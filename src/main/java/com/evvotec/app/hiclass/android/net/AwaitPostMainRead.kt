/*
 * Suspends and returns the service's post detail for postId directly, with no flow wrapper.
 */
package com.evvotec.app.hiclass.android.net

import com.evvotec.app.hiclass.android.net.model.PostDetailDto

suspend fun awaitPostMainRead(
    postId: String
): PostDetailDto {
    return HttpRequest.getInstance().hiClassService.awaitPostMainRead(postId)
}
