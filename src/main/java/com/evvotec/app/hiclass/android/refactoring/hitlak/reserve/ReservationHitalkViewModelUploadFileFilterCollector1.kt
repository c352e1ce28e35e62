/*
 * Wraps a downstream collector, forwarding success responses unchanged and dropping every other
 * value without error.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

// Passes only successful responses downstream.
class ReservationHitalkViewModelUploadFileFilterCollector1<T>(val downstream: FlowCollector<T>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The star projection matches a success of any payload type.
        if (value is ApiResponse.Success<*>) {
            downstream.emit(value)
        }
    }
}
