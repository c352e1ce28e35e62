/*
 * Pairs a request that names a user and schedule ids with a response whose schedules each map to a
 * ReservationStatusModel through BaseResponse.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationStatus
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationStatusModel

class PostReservationsStatus {
    data class Request(
        val userId: String,
        val scheduleIds: List<String>
    )

    /**
     * The property name has to match the response body's _embedded key if fields are bound by
     * name.
     */
    data class Response(
        val _embedded: Embedded
    ) {
        data class Embedded(
            val schedules: List<Schedule>
        )

        data class Schedule(
            val scheduleId: String,
            val errorCode: String?,
            val failCount: Int,
            val status: ReservationStatus
        ) : BaseResponse<ReservationStatusModel>() {
            /**
             * Passes the four fields by position, so their order must follow
             * ReservationStatusModel's constructor.
             */
            override fun mapper(): ReservationStatusModel = ReservationStatusModel(
                scheduleId,
                errorCode,
                failCount,
                status
            )
        }
    }
}
