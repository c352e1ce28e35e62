/*
 * Looks up one chat room by roomId and classId and returns its participants from getUserList, or a
 * failure when none is found.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository

class GetChattingRoomUserListUseCase(private val hitalkRepository: HitalkRepository) {

    // 채팅방 > 채팅 참가자 유저 조회
    suspend operator fun invoke(roomId: String, classId: String): Result<List<String>> {
        // getOrNull gives null both for a failed lookup and for a null room, so both become the
        // "not found room" failure.
        val room = hitalkRepository.getChattingRoom(roomId, classId).getOrNull()
            ?: return Result.failure(Throwable("not found room"))

        return Result.success(room.getUserList())
    }
}
