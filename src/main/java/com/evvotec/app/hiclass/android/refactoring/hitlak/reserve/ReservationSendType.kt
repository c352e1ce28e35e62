/*
 * Enumerates two send types for reservations, DELETE and RESEND.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

enum class ReservationSendType {
    DELETE, RESEND
}
