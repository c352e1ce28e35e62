/*
 * Emits, once per collection, the service's nullable result of checking certNumber against phone,
 * and network errors reach the collector.
 */
package com.evvotec.app.hiclass.android.net

import com.evvotec.app.hiclass.android.net.model.CertNumberRead
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 인증번호 검증
 */
fun awaitConfirmCertNumber(
    phone: String,
    certNumber: String
): Flow<CertNumberRead?> = flow {
    emit(HttpRequest.getInstance().hiClassService.awaitCertNumberRead(phone, certNumber))
}
