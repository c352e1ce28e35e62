/*
 * Error handler for a flow of Hitalk message lists that prints the stack trace and emits nothing.
 */
package com.evvotec.app.hiclass.android.ui.main

import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<HitalkMessageEntity>>.printFlowError(e: Throwable) {
    e.printStackTrace()
}
