/*
 * Groups the Read data class, which holds two nullable Booleans named alarmPlus and survey.
 */
package com.evvotec.app.hiclass.android.net.model

class UnAnswered {
    data class Read(
        val alarmPlus: Boolean?,
        val survey: Boolean?
    )
}
