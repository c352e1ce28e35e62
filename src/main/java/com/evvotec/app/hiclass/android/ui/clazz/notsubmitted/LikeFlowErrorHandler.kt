/*
 * Prints the error's stack trace only; nothing is emitted, so downstream sees no replacement
 * value.
 */
package com.evvotec.app.hiclass.android.ui.clazz.notsubmitted

import kotlinx.coroutines.flow.FlowCollector

internal class LikeFlowErrorHandler :
    suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, error: Throwable) {
        error.printStackTrace()
    }
}
