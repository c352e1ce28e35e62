/*
 * Wraps the chat room and scheduled message endpoints of two HTTP services behind suspend
 * functions and a paged room flow, turning server responses into app models through their mapper
 * functions. Nearly every call needs the signed-in user's id, read from MyInfo.instance.uuid or
 * AppMain.prefs.userUuid; a missing id throws a RuntimeException. The methods differ in how
 * failures reach the caller: some return Result via runCatching, some return ApiResponse via
 * safeCallNotFLow, and the rest let exceptions propagate. Reservation times are converted from
 * LocalDateTime to epoch milliseconds using the device's default time zone.
 */
package com.evvotec.app.hiclass.android.refactoring.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.GetChatRooms
import com.evvotec.app.hiclass.android.refactoring.api.response.GetChattingUserList
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchHitalkRead
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchReservationBatch
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchReservationHitalk
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchReservationHitalkResend
import com.evvotec.app.hiclass.android.refactoring.api.response.PatchReservationHitalkTime
import com.evvotec.app.hiclass.android.refactoring.api.response.PostCreateChatRoom
import com.evvotec.app.hiclass.android.refactoring.api.response.PostReservationHitalk
import com.evvotec.app.hiclass.android.refactoring.api.response.PostReservationsStatus
import com.evvotec.app.hiclass.android.refactoring.api.response.PostSearchChatRoom
import com.evvotec.app.hiclass.android.refactoring.api.response.GetHitalkReservationSubscribe
import com.evvotec.app.hiclass.android.refactoring.api.response.GetMyChatRoom
import com.evvotec.app.hiclass.android.refactoring.api.response.GetReservationHitalk
import com.evvotec.app.hiclass.android.refactoring.api.safeCallNotFLow
import com.evvotec.app.hiclass.android.refactoring.api.service.HitalkApiService
import com.evvotec.app.hiclass.android.refactoring.api.service.NewHitalkApiService
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.HitalkMessageDatabase
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationHitalkMessageModel
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationModel
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationRoomType
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationSendType
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationTargetModel
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.toPostMapper
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.toUpdateMapper
import com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel
import com.evvotec.app.hiclass.android.refactoring.model.IsNewMessageModel
import com.evvotec.app.hiclass.android.refactoring.repository.datasource.HitalkRoomDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * service handles almost every call, apiService is used only to mark a room as read, and the
 * message database is only handed to the paging source.
 */
class HitalkRepository(
    private val service: HitalkApiService,
    private val apiService: NewHitalkApiService,
    private val localHitalkMessageDatabase: HitalkMessageDatabase
) {

    /**
     * The chosen value is passed unchanged to each HitalkRoomDataSource, which decides how it
     * affects the room order.
     */
    enum class RoomSort {
        DEFAULT, UNREAD
    }

    /**
     * The Paging library calls the factory again on every refresh or invalidation, so each load
     * gets a fresh data source with the same sort. A null initial key lets the data source choose
     * its first page, and with placeholders off, only loaded rooms appear in the list.
     */
    fun getMyRooms(sort: RoomSort): Flow<PagingData<HitalkRoomModel>> = Pager(
        config = PagingConfig(pageSize = 100, enablePlaceholders = false),
        initialKey = null,
        pagingSourceFactory = { HitalkRoomDataSource(service, sort, localHitalkMessageDatabase) }
    ).flow

    /**
     * Asks for page 0 with a very large size, so every room normally arrives in one response.
     * Rooms that fail either filter are dropped before mapping, and the whole call is wrapped into
     * an ApiResponse.
     */
    suspend fun getMyChattingRooms(size: Int = 10000): ApiResponse<List<HitalkRoomModel>> = safeCallNotFLow {
        service.awaitGetMyRoomReadRe(
            uuid = listOf(MyInfo.instance.uuid ?: throw RuntimeException("is NULL user uuid")),
            page = 0,
            size = size
        )._embedded.chatMessages
            // keep only rooms with complete settings and a non-blank last message
            .filter {
                // After the safe-call check on members, settings is smart-cast to non-null, so
                // clazz and master are read without ?. A room with members and clazz but a null
                // master is dropped.
                it.settings?.members != null
                        && it.settings.clazz != null
                        && it.settings.master != null
            }
            .filter {
                // A null anywhere in the user → lastChatMessage → content chain counts as blank,
                // so the room is excluded, as is content like "   ".
                !it.settings?.user?.lastChatMessage?.content.isNullOrBlank()
            }
            .map(GetMyChatRoom.Response.ChatMessage::mapper)
    }

    /**
     * Same query and filters as getMyChattingRooms, but unwrapped, so network errors and a missing
     * uuid are thrown straight to the caller.
     */
    suspend fun getChattingRooms(size: Int = 10000): List<HitalkRoomModel> {
        return service.awaitGetMyRoomReadRe(
            uuid = listOf(MyInfo.instance.uuid ?: throw RuntimeException("is NULL user uuid")),
            page = 0,
            size = size
        )._embedded.chatMessages
            .filter {
                it.settings?.members != null
                        && it.settings.clazz != null
                        && it.settings.master != null
            }
            .filter {
                !it.settings?.user?.lastChatMessage?.content.isNullOrBlank()
            }
            .map(GetMyChatRoom.Response.ChatMessage::mapper)
    }

    /**
     * A blank classId such as "" or " " is sent as null, so the search is not limited to a class.
     * Any other value is sent as given.
     */
    suspend fun postSearchChatRoom(
        sender: String?,
        classId: String?,
        receiver: List<String>?
    ) = safeCallNotFLow {
        service.awaitPostSearchChatRoom(
            if (classId.isNullOrBlank()) PostSearchChatRoom.Request(
                sender = sender,
                classId = null,
                receiver = receiver
            ) else PostSearchChatRoom.Request(
                sender = sender,
                classId = classId,
                receiver = receiver
            )
        )
    }

    /**
     * Builds the same request as postSearchChatRoom, but any failure comes back as a failed Result
     * instead of an ApiResponse.
     */
    suspend fun postSearchChatRoomResult(
        sender: String?,
        classId: String?,
        receiver: List<String>?
    ) = kotlin.runCatching {
        service.awaitPostSearchChatRoom(
            if (classId.isNullOrBlank()) PostSearchChatRoom.Request(
                sender = sender,
                classId = null,
                receiver = receiver
            ) else PostSearchChatRoom.Request(
                sender = sender,
                classId = classId,
                receiver = receiver
            )
        )
    }

    suspend fun postCreateGroupChatRoom(
        sender: String,
        receiver: List<String>,
        classId: String
    ) = safeCallNotFLow {
        // The member list travels as a comma-joined string with the sender appended last. For
        // example, receivers [a, b] and sender s give "a,b,s", while an empty receiver list gives
        // ",s".
        service.awaitPostCreateGroupChatRoom(
            data = PostCreateChatRoom.Request(
                sender = sender,
                content = receiver.joinToString(separator = ",", postfix = ",$sender", transform = { it }),
                classId = classId
            )
        )
    }

    /**
     * A cold flow that sends the request each time it is collected and emits exactly one mapped
     * result. Request errors are thrown to the collector.
     */
    fun isNewMessage(
        roomId: String,
        messageId: String,
        insertedTimestamp: Long
    ): Flow<IsNewMessageModel> = flow {
        emit(
            service.awaitGetIsChatMessage(
                roomId,
                messageId,
                insertedTimestamp
            ).mapper()
        )
    }

    suspend fun postReservationHitalk(
        classId: String,
        reservationDateTime: LocalDateTime,
        messages: List<ReservationHitalkMessageModel>,
        userId: String,
        targets: List<ReservationTargetModel>,
        roomType: ReservationRoomType,
        roomId: String? = null
    ): Result<ReservationModel> {
        // The request is built outside runCatching, so an exception from a mapper here propagates
        // instead of becoming a failed Result. The reservation time uses the device's zone, so the
        // same LocalDateTime yields different milliseconds on devices set to different zones.
        val request = PostReservationHitalk.Request(
            classId = classId,
            reservationTime = reservationDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            messages = messages.map(ReservationHitalkMessageModel::toPostMapper),
            userId = userId,
            targets = targets.map(ReservationTargetModel::toPostMapper),
            roomType = roomType,
            roomId = roomId
        )
        return kotlin.runCatching {
            service.awaitPostReservationHitalk(request).mapper()
        }
    }

    /**
     * A missing stored user id is thrown inside runCatching, so it becomes a failed Result rather
     * than a crash.
     */
    suspend fun getReservationCount(roomId: String? = null) = kotlin.runCatching {
        service
            .awaitGetReservationCount(
                userId = AppMain.prefs.userUuid ?: throw RuntimeException("not found userId"),
                roomId = roomId
            )
            .count
    }

    /**
     * If the response has no _embedded or no reservations, the result is a successful empty list,
     * not a failure.
     */
    suspend fun getReversionHitalkList(roomId: String? = null) = kotlin.runCatching {
        service
            .awaitGetReservationHitalk(AppMain.prefs.userUuid ?: throw RuntimeException("not found userId"), roomId)
            ._embedded
            ?.reservations
            ?.map(GetReservationHitalk.Response.Reservation::mapper)
            ?: emptyList()
    }

    suspend fun patchReservationBatch(
        sendType: ReservationSendType?,
        targets: List<String>?
    ) = kotlin.runCatching {
        // A null sendType or targets hits !! and throws a NullPointerException, which runCatching
        // turns into a failed Result, so no request is sent.
        service.awaitPatchReservationBatch(
            PatchReservationBatch.Request(
                sendType = sendType!!,
                userId = AppMain.prefs.userUuid ?: throw RuntimeException("not found userId"),
                targets = targets!!
            )
        )
    }

    suspend fun getChattingRoom(roomId: String, classId: String) = kotlin.runCatching {
        // singleOrNull yields null both when chatMessages is null and when zero or several rooms
        // match, so callers cannot tell these cases apart.
        service.awaitGetMyRoomReadRe(
            uuid = listOf(AppMain.prefs.userUuid ?: throw RuntimeException("not found userId")),
            page = 0,
            classId = classId,
            roomId = roomId,
        )._embedded.chatMessages?.singleOrNull()
    }

    suspend fun getHitalkReservation(scheduleId: String) = kotlin.runCatching {
        service.awaitGetReservation(scheduleId).mapper()
    }

    /**
     * Returns the subscribed users for the class, or for no specific class when classId is null,
     * mapped to app models.
     */
    suspend fun getReservationSubscribeUsers(classId: String?) = kotlin.runCatching {
        service
            .awaitGetReservationSubscribeUsers(
                classId = classId,
                userId = AppMain.prefs.userUuid ?: throw RuntimeException("not found userId")
            )
            ._embedded
            .getSubscribes()
            .map(GetHitalkReservationSubscribe.Response.Subscribe::mapper)
    }

    suspend fun patchHitalkReservation(
        scheduleId: String?,
        classId: String?,
        reservationDateTime: LocalDateTime?,
        messages: List<ReservationHitalkMessageModel>?,
        targets: List<ReservationTargetModel>?,
        roomType: ReservationRoomType?,
        roomId: String? = null
    ) = kotlin.runCatching {
        // Every nullable argument except roomId is forced with !!, so any missing value fails the
        // Result before the request is made. scheduleId goes in both the path and the body, and
        // targets are reduced to their targetId only.
        service.awaitPatchReservation(
            scheduleId!!,
            PatchReservationHitalk.Request(
                classId = classId!!,
                reservationTime = reservationDateTime!!.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                messages = messages!!.map(ReservationHitalkMessageModel::toUpdateMapper),
                userId = AppMain.prefs.userUuid ?: throw RuntimeException("not found userId"),
                targets = targets!!.map { PatchReservationHitalk.Request.Target(it.targetId) },
                scheduleId = scheduleId,
                roomType = roomType!!,
                roomId = roomId
            )
        ).mapper()
    }

    suspend fun patchHitalkReservationTime(scheduleId: String?, reservationDateTime: LocalDateTime?) = kotlin.runCatching {
        // Both arguments are forced with !!. The new time is converted with the device's default
        // zone, just like the create and update calls.
        service.awaitPatchReservationTime(
            scheduleId = scheduleId!!,
            body = PatchReservationHitalkTime.Request(
                reservationTime = reservationDateTime!!.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            )
        )
    }

    suspend fun getReservationsStatus(targets: List<ReservationModel>?) = kotlin.runCatching {
        // Looks up the current state of each reservation by its scheduleId. A null list fails the
        // Result, while an empty list sends an empty id list.
        service.awaitPostReservationStatus(
            PostReservationsStatus.Request(
                userId = AppMain.prefs.userUuid ?: throw RuntimeException("not found userId"),
                scheduleIds = targets!!.map(ReservationModel::scheduleId)
            )
        )._embedded.schedules.map(PostReservationsStatus.Response.Schedule::mapper)
    }

    suspend fun patchHitalkReservationResend(scheduleId: String) = kotlin.runCatching {
        // The body carries only the stored user id, and the schedule to resend is given in the
        // path.
        service.awaitPatchReservationResend(
            scheduleId,
            body = PatchReservationHitalkResend.Request(
                AppMain.prefs.userUuid ?: throw RuntimeException("not found userId")
            )
        )
    }

    suspend fun getChatUsers(userId: String, classId: String? = null, keyword: String? = null) = kotlin.runCatching {
        // The service takes keyword before classId, which is the reverse of this method's
        // parameter order, so the arguments are passed by position in that order.
        service.awaitGetChatUsers(userId, keyword, classId)._embedded.chatUsers
    }

    suspend fun getChattingUserList(userId: String, classId: String? = null): ApiResponse<GetChattingUserList.Response> = safeCallNotFLow {
        service.awaitGetChattingUserList(userId, classId)
    }

    /**
     * Not wrapped: a missing uuid or a network error is thrown, and the raw Retrofit Response is
     * returned, so the caller has to check whether it succeeded.
     */
    suspend fun patchRoomRead(roomId: String, messageId: String): Response<Void> = apiService.awaitPatchHitalkRead(
        roomId = roomId,
        body = PatchHitalkRead.Request(
            userId = MyInfo.instance.uuid ?: throw RuntimeException("not found My uuid"),
            messageId = messageId
        )
    )

    /**
     * Unwrapped, so any request failure is thrown to the caller; removePinRoom behaves the same
     * way.
     */
    suspend fun patchAddPinRoom(roomId: String) = service.awaitAddPinRoom(roomId)

    suspend fun removePinRoom(roomId: String) = service.awaitDeletePinRoom(roomId)

    /**
     * The sort enum's sort value is what goes to the server, and a missing user uuid throws before
     * any request is made.
     */
    suspend fun getChatRooms(
        page: Int = 0,
        size: Int = 100,
        sort: GetChatRooms.Sort = GetChatRooms.Sort.DEFAULT
    ) = service.awaitChatRooms(MyInfo.instance.uuid ?: throw RuntimeException("is NULL user uuid"), page, size, sort.sort)
}
