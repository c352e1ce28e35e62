/*
 * Prints the stack trace of an uncaught coroutine exception, the same as
 * StackTracePrintingHandler, when installed in a coroutine's context.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 예외 발생 시 스택 트레이스를 출력하는 CoroutineExceptionHandler입니다.
 */
class StackTracePrintingHandlerAlt : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    /**
     * The context is ignored, and nothing is rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
