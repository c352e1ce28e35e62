/*
 * Wraps the id of a single reservation target.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

data class ReservationTargetModel(
    val targetId: String
)
