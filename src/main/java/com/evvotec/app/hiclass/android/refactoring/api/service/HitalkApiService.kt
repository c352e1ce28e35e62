/*
 * Declares the chat-room, call-list and reservation endpoints as suspending Retrofit calls that
 * share no state and need no call order. Methods typed Response<Void> return the raw response, so
 * the caller checks the status itself. Methods typed with a body class return the converted body
 * and throw on a non-2xx status. A nullable query argument left null is dropped from the URL. The
 * defaulted size and sort arguments set page size and order unless a caller overrides them.
 */
package com.evvotec.app.hiclass.android.refactoring.api.service

import com.evvotec.app.hiclass.android.net.model.ChatRoomType
import com.evvotec.app.hiclass.android.net.model.GroupChatTarget
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO
import com.evvotec.app.hiclass.android.refactoring.api.response.GetChatRooms
import com.evvotec.app.hiclass.android.refactoring.api.response.GetChatUsers
import com.evvotec.app.hiclass.android.refactoring.api.response.GetChattingUserList
import com.evvotec.app.hiclass.android.refactoring.api.response.GetHicallList
import com.evvotec.app.hiclass.android.refactoring.api.response.GetHitalkReservation
import com.evvotec.app.hiclass.android.refactoring.api.response.GetHitalkReservationSubscribe
import com.evvotec.app.hiclass.android.refactoring.api.response.GetIsChatMessage
import com.evvotec.app.hiclass.android.refactoring.api.response.GetMyChatRoom
import com.evvotec.app.hiclass.android.refactoring.api.response.GetReservationCount
import com.evvotec.app.hiclass.android.refactoring.api.response.GetReservationHitalk
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchReservationBatch
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchReservationHitalk
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchReservationHitalkResend
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchReservationHitalkTime
import com.evvotec.app.hiclass.android.refactoring.api.response.PostCreateChatRoom
import com.evvotec.app.hiclass.android.refactoring.api.response.PostReservationHitalk
import com.evvotec.app.hiclass.android.refactoring.api.response.PostReservationsStatus
import com.evvotec.app.hiclass.android.refactoring.api.response.PostSearchChatRoom
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HitalkApiService {
    /**
     * A path that starts with a slash, like this one, resolves from the host root and discards any
     * path in the base URL.
     */
    @PATCH("/hiTalks/{roomId}/pin")
    suspend fun awaitAddPinRoom(
        @Path("roomId") roomId: String,
    ): Response<Void>

    /**
     * Unlike the pin PATCH, this path has no leading slash, so Retrofit resolves it relative to
     * the base URL's path.
     */
    @DELETE("hiTalks/{roomId}/pin")
    suspend fun awaitDeletePinRoom(
        @Path("roomId") roomId: String,
    ): Response<Void>

    /**
     * Returns the stored entry as GetReservationHitalk's nested Reservation type, the same type
     * that awaitPatchReservation returns.
     */
    @POST("/hitalks/reservation")
    suspend fun awaitPostReservationHitalk(
        @Body body: PostReservationHitalk.Request,
    ): GetReservationHitalk.Response.Reservation

    /**
     * The resend, time and batch updates return only the status, so callers test isSuccessful
     * rather than catch an HTTP exception.
     */
    @PATCH("/hitalks/reservation/{scheduleId}/status")
    suspend fun awaitPatchReservationResend(
        @Path("scheduleId") scheduleId: String,
        @Body body: PatchReservationHitalkResend.Request,
    ): Response<Void>

    @PATCH("/hitalks/reservation/{scheduleId}/time")
    suspend fun awaitPatchReservationTime(
        @Path("scheduleId") scheduleId: String,
        @Body body: PatchReservationHitalkTime.Request,
    ): Response<Void>

    @PATCH("/hitalks/reservation/{scheduleId}")
    suspend fun awaitPatchReservation(
        @Path("scheduleId") scheduleId: String,
        @Body body: PatchReservationHitalk.Request,
    ): GetReservationHitalk.Response.Reservation

    @PATCH("/hitalks/reservation/batch")
    suspend fun awaitPatchReservationBatch(
        @Body body: PatchReservationBatch.Request,
    ): Response<Void>

    /**
     * The uuid argument is sent as the userId query parameter, and each page holds 20 entries
     * unless size is overridden.
     */
    @GET("/mvoipCall")
    suspend fun awaitGetCallList(
        @Query("userId") uuid: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 20
    ): GetHicallList.Response

    @POST("/chatEach")
    suspend fun awaitPostSearchChatRoom(
        @Body data: PostSearchChatRoom.Request
    ): PostSearchChatRoom.Response

    @GET("/hitalks/reservation/count")
    suspend fun awaitGetReservationCount(
        @Query("userId") userId: String,
        @Query("roomId") roomId: String? = null
    ): GetReservationCount.Response

    /**
     * keyword and classId are optional filters, and each is sent only when non-null.
     */
    @GET("/chatUsers")
    suspend fun awaitGetChatUsers(
        @Query("userId") userId: String,
        @Query("keyword") keyword: String? = null,
        @Query("classId") classId: String? = null
    ): GetChatUsers.Response

    /**
     * The members the user can chat with, optionally narrowed to one class (null leaves classId
     * out of the query).
     */
    @GET("/chatUserList/{uuid}")
    suspend fun awaitGetChattingUserList(
        @Path("uuid") userId: String,
        @Query("classId") classId: String? = null
    ): GetChattingUserList.Response

    /**
     * By default this fetches 100 rooms per page in GetChatRooms.Sort.DEFAULT order, and passing
     * null for sort drops that parameter.
     */
    @GET("/chatRooms")
    suspend fun awaitChatRooms(
        @Query("userId") userId: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 100,
        @Query("sort") sort: String? = GetChatRooms.Sort.DEFAULT.sort
    ): GetChatRooms.Response

    /**
     * Each entry in uuid becomes its own user query parameter, so listOf("a", "b") gives
     * user=a&user=b. Results default to 100 per page, sorted by updatedTimestamp descending.
     */
    @GET("/chatRe")
    suspend fun awaitGetMyRoomReadRe(
        @Query("user") uuid: List<String>,
        @Query("page") page: Int,
        @Query("classId") classId: String? = null,
        @Query("roomId") roomId: String? = null,
        @Query("size") size: Int = 100,
        @Query("sort") sort: String = "updatedTimestamp,desc"
    ): GetMyChatRoom.Response

    /**
     * All three values fill path segments, so the Long timestamp is written as decimal digits: 42L
     * appends /42.
     */
    @GET("/chatMessages/{roomUUID}/{messageId}/{insertedTimestamp}")
    suspend fun awaitGetIsChatMessage(
        @Path("roomUUID") roomId: String,
        @Path("messageId") lastMessageId: String,
        @Path("insertedTimestamp") insertedTimestamp: Long
    ): GetIsChatMessage.Response

    /**
     * The !q segment is part of the literal path and not a placeholder, because Retrofit
     * substitutes only names in braces.
     */
    @POST("/hitalks/reservation/status/!q")
    suspend fun awaitPostReservationStatus(
        @Body body: PostReservationsStatus.Request
    ): PostReservationsStatus.Response


    /**
     * By default this asks for up to 10000 reservations in one response, and the path has the same
     * literal !q segment.
     */
    @GET("/hitalks/reservation/!q")
    suspend fun awaitGetReservationHitalk(
        @Query("userId") userId: String,
        @Query("roomId") roomId: String? = null,
        @Query("size") size: Int = 10000,
    ): GetReservationHitalk.Response

    /**
     * roomType and memberType default to GROUP and CUSTOM and are sent as query parameters
     * alongside the request body.
     */
    @POST("/chat")
    suspend fun awaitPostCreateGroupChatRoom(
        @Query("roomType") roomType: ChatRoomType = ChatRoomType.GROUP,
        @Query("memberType") memberType: GroupChatTarget = GroupChatTarget.CUSTOM,
        @Body data: PostCreateChatRoom.Request,
    ): ChatMessageDTO

    @GET("/hitalks/reservation/{scheduleId}")
    suspend fun awaitGetReservation(
        @Path("scheduleId") scheduleId: String,
    ): GetHitalkReservation.Response

    /**
     * classId fills a path segment, so it must be non-null at call time, since Retrofit rejects a
     * null path value with IllegalArgumentException.
     */
    @GET("/hitalks/reservation/clazzSubscribe/{classId}")
    suspend fun awaitGetReservationSubscribeUsers(
        @Path("classId") classId: String?,
        @Query("userId") userId: String,
        @Query("size") size: Int = 1000,
    ): GetHitalkReservationSubscribe.Response
}
