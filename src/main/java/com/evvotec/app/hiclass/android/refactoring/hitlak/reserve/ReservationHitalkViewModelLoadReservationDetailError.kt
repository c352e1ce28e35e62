package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO
import kotlinx.coroutines.flow.FlowCollector

// Error handler for the subscription flow: only logs the failure.
internal suspend fun FlowCollector<ClazzSubscribesDTO>.errorOnThrowable(throwable: Throwable) {
    // Emits nothing, so downstream receives no value after a failure.
    throwable.printStackTrace()
}
