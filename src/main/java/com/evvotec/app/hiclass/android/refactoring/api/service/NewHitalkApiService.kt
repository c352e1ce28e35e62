/*
 * One suspending Retrofit call that PATCHes a body to /hiTalks/{roomId}/read; its Response<Void>
 * leaves status checks to the caller.
 */
package com.evvotec.app.hiclass.android.refactoring.api.service

import com.evvotec.app.hiclass.android.refactoring.api.response.PatchHitalkRead
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

interface NewHitalkApiService {
    @PATCH("/hiTalks/{roomId}/read")
    suspend fun awaitPatchHitalkRead(
        @Path("roomId") roomId: String,
        @Body body: PatchHitalkRead.Request
    ): Response<Void>
}
