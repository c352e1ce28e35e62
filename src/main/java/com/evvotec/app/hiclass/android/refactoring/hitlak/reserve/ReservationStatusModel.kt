/*
 * Holds one schedule's reservation status plus an optional error code and a fail count.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

data class ReservationStatusModel(
    val scheduleId: String,
    val errorCode: String?,
    val failCount: Int,
    val status: ReservationStatus
)
