/*
 * Posts userMobile and emits the returned UserDto; the flow is cold, so every collection repeats
 * the request.
 */
package com.evvotec.app.hiclass.android.net

import com.evvotec.app.hiclass.android.net.model.UserDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 사용자 회원정보 등록
 */
fun awaitPostUserMobile(userMobile: String): Flow<UserDto> = flow {
    emit(HttpRequest.getInstance().hiClassService.postUserMobile(userMobile))
}
