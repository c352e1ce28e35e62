/*
 * Prints the given error's stack trace and emits nothing to the collector.
 */
package com.evvotec.app.hiclass.android.ui.chat.room

import com.evvotec.app.hiclass.android.refactoring.model.IsNewMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class ResumeErrorLogger {

    suspend operator fun invoke(collector: FlowCollector<IsNewMessageModel>, e: Throwable) {
        e.printStackTrace()
    }
}
