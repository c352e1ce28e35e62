/*
 * Survey states, where isDoing is true only when the value is DOING.
 */
package com.evvotec.app.hiclass.android.net.model

enum class SurveyStatus {
    TEMPORARY, WAITING, RESERVATION, DOING, END, NOTHING;

    val isDoing: Boolean
        get() = DOING == this
}
