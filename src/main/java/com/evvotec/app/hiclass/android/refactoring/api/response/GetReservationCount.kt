/*
 * Wraps a reservation count response holding one non-null integer count.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class GetReservationCount {
    data class Response(
        val count: Int
    )
}
