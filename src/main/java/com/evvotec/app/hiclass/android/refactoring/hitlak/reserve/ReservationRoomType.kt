/*
 * Names the three room kinds a reservation can be addressed to.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.reserve

enum class ReservationRoomType {

    BATCH,
    PERSON,
    GROUP
}
