/*
 * Loads chat rooms from the server one page at a time and turns them into room models for the
 * paging list. Page keys are zero-based page numbers, and loading only moves forward. Rooms
 * without members, class or a usable last message are dropped. Each remaining room is then checked
 * against locally stored messages, and a room with a matching local message is flagged as failed
 * with a display text. Any exception becomes an error result instead of being thrown.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.refactoring.api.response.GetChatRooms
import com.evvotec.app.hiclass.android.refactoring.api.service.HitalkApiService
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.HitalkMessageDatabase
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageStatus
import com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel
import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository
import retrofit2.HttpException
import java.time.ZoneId

class HitalkRoomDataSource constructor(
    private val service: HitalkApiService,
    roomSort: HitalkRepository.RoomSort,
    private val localHitalkMessageDatabase: HitalkMessageDatabase
) : PagingSource<Int, HitalkRoomModel>() {

    /**
     * The `when` covers both repository sort values and turns them into the API's sort type once,
     * when the object is built.
     */
    private val sort = when (roomSort) {
        HitalkRepository.RoomSort.UNREAD -> GetChatRooms.Sort.UNREAD
        HitalkRepository.RoomSort.DEFAULT -> GetChatRooms.Sort.DEFAULT
    }

    /**
     * Returning null makes a refresh start again from the initial key, which is page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, HitalkRoomModel>): Int? {
        return null
    }

    override val jumpingSupported: Boolean
        get() = false

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HitalkRoomModel> {

        return try {
            // A missing user uuid throws here and ends up as an error result through the generic
            // catch below.
            val userUuid =
                MyInfo.getInstance().uuid ?: throw RuntimeException("is NULL user uuid")
            val pageNumber = params.key ?: 0

            val response = service.awaitChatRooms(
                userId = userUuid,
                page = pageNumber,
                sort = sort.sort
            )

            val total = response.page.totalPages
            val current = response.page.number
            // The next key is derived from the requested page, not the server's number: for
            // example, totalPages 3 and number 1 gives pageNumber + 1. If either value is null,
            // paging stops.
            val nextKey = if (total != null && current != null && total > current) {
                pageNumber + 1
            } else {
                null
            }

            // A room is kept only if it has members, a class and a last message whose content is
            // not blank; a "DELETE" content type passes even when the content is blank.
            val roomData = response._embedded.chatMessages
                .asSequence()
                .filter { chatMessage ->
                    chatMessage.settings?.members != null && chatMessage.settings.clazz != null
                }
                .filter { chatMessage ->
                    chatMessage.settings?.user?.lastChatMessage != null && (chatMessage.contentType == "DELETE" || !chatMessage.settings.user?.lastChatMessage?.content.isNullOrBlank())
                }
                .map { it.mapper() }
                .toList()

            roomData.forEach {

                // The first local message for the room is picked if it is not file, video or
                // photo, or if its status is COMPLETE_UPLOAD or NONE.
                val sendFailedMessage = localHitalkMessageDatabase.messageDao()
                    .getAllMessagesWithRoomIdAndSender(it.roomId)
                    .filter { message ->
                        (message.contentType != ChatContentType.FILE &&
                                message.contentType != ChatContentType.VIDEO &&
                                message.contentType != ChatContentType.PHOTO &&
                                message.contentType != ChatContentType.PHOTOMULTI)
                                || message.messageStatus == HitalkMessageStatus.COMPLETE_UPLOAD
                                || message.messageStatus == HitalkMessageStatus.NONE
                    }
                    .firstOrNull()

                // 성공했으면 갱신 실패했으면 로컬에 저장된 실패 메시지 삽입
                sendFailedMessage?.let { failedLocalMessage ->
                    // 최신 메시지
                    it.failMessage = if (it.lastMessageSender == MyInfo.getInstance().uuid && it.lastMessageTimeStamp > failedLocalMessage.createAt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()) {
                        // The server's text wins only when the current user sent it after the
                        // local message was created. For example, a server timestamp of 1000
                        // against a local epoch of 900 keeps the server text.
                        it.lastMessage.toString()
                    } else {
                        failedLocalMessage.getFailedMessage(AppMain.getInstance())
                    }
                    // The flag is set in both branches whenever a local message was found.
                    it.failedMessage = true
                }
            }

            // The previous key is always null, so pages are only appended.
            LoadResult.Page(
                data = roomData,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (http: HttpException) {
            // HTTP errors are handled the same way as any other exception.
            http.printStackTrace()
            LoadResult.Error(http)
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }
}
