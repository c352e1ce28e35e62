/*
 * Prints the received throwable's stack trace and emits nothing to the collector, so no fallback
 * value follows.
 */
package com.evvotec.app.hiclass.android.ui.clazz.notsubmitted

import kotlinx.coroutines.flow.FlowCollector

internal class LikeFlowCompletionHandler :
    suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, cause: Throwable) {
        cause.printStackTrace()
    }
}
