/*
 * Prints the stack trace of any throwable and ignores the collector argument.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import kotlinx.coroutines.flow.FlowCollector

class PrintErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        e.printStackTrace()
    }
}
