/*
 * Filters an upstream flow so that only ApiResponse.Success values reach whoever collects it.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReservationHitalkViewModelUploadFileFilterFlow3<T>(val upstream: Flow<T>) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // A new filter wraps the caller's collector on each collect.
        upstream.collect(
            ReservationHitalkViewModelUploadFileFilterCollector3(collector)
        )
    }
}
