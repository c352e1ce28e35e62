/*
 * Fetches the user record and emits just its userMobile, converted with toString, once per
 * collection.
 */
package com.evvotec.app.hiclass.android.net

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 사용자 회원정보 조회
 */
fun awaitGetUserMobile(): Flow<String> = flow {
    HttpRequest.getInstance().hiClassService.awaitGetUserMobile().apply {
        emit(userMobile.toString())
    }
}
