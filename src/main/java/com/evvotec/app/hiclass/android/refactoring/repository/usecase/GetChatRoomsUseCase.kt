/*
 * Loads Hitalk chat rooms from the repository, either as every page merged into one mapped list or
 * as a single raw page, and wraps any thrown error in a failed Result.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.api.response.GetChatRooms
import com.evvotec.app.hiclass.android.refactoring.model.HitalkRoomModel
import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository

class GetChatRoomsUseCase(private val newHitalkRepository: HitalkRepository) {
    suspend operator fun invoke(sort: GetChatRooms.Sort = GetChatRooms.Sort.DEFAULT): Result<List<HitalkRoomModel>> {
        return try {
            val tmpResponse = newHitalkRepository.getChatRooms(sort = sort, size = 1000)
            // A missing page count becomes 0, which leaves only the first page.
            val tmpTotalPage = (tmpResponse.page.totalPages?.toInt() ?: 0)

            // Each item is mapped, and the list is kept mutable so later pages can be appended.
            val resultList = tmpResponse._embedded.chatMessages.map { tmpHitalkRoomInfoItem ->
                tmpHitalkRoomInfoItem.mapper()
            }.toMutableList()

            // Page 0 is already loaded, so with totalPages 3 this fetches pages 1 and 2 with the
            // same sort and size.
            for(index in 1 until tmpTotalPage){
                newHitalkRepository.getChatRooms(
                    page = index,
                    size = 1000,
                    sort = sort,
                ).let {
                    resultList.addAll(it._embedded.chatMessages.map { tmpHitalkRoomInfoItem ->
                        tmpHitalkRoomInfoItem.mapper()
                    })
                }
            }

            Result.success(
                resultList
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Returns one unmapped page of 100 rooms and leaves paging to the caller.
     */
    suspend operator fun invoke(sort: GetChatRooms.Sort = GetChatRooms.Sort.DEFAULT, page : Int = 0): Result<GetChatRooms.Response> {
        return try {
            Result.success(newHitalkRepository.getChatRooms(sort = sort, page = page, size = 100))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
