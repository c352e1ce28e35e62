/*
 * Declares two status constants: PROGRESSING and CLOSED.
 */
package com.evvotec.app.hiclass.android.net.model

enum class EventStatus {
    PROGRESSING, CLOSED
}
