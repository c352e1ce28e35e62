package com.evvotec.app.hiclass.android.ui.common.activity

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import com.evvotec.app.hiclass.android.ui.common.editor.EditorLog

/**
 * 코루틴 예외 발생 시 로그를 남기고 로딩 다이얼로그를 닫는 CoroutineExceptionHandler입니다.
 * @param activity 로딩 다이얼로그를 닫을 BaseWriteActivityV2 인스턴스
 */
class ThrowableInsertHandler(
    private val activity: BaseWriteActivityV2<*>
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        EditorLog.i("throwable insert")
        // Closes the loading dialog so a failed insert does not leave it showing; the exception
        // itself is only logged.
        activity.dismissLoadDialog()
    }
}
