/*
 * Cold flow emitting, once per collection, the service's nullable Boolean answer for timestamp.
 */
package com.evvotec.app.hiclass.android.net

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 새로운 설문 조회
 */
fun awaitGetSurveysNews(timestamp: Long): Flow<Boolean?> = flow {
    emit(HttpRequest.getInstance().hiClassService.awaitGetSurveysNews(timestamp))
}
